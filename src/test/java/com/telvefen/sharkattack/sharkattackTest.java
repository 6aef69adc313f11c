/*
 * Drives the game without a window, using JUnit and Mockito. setUp replaces the Gdx globals with
 * mocks and a real file backend, then builds and creates a fresh game, so each test begins in
 * state 0 (get ready). Audio loading goes through load, which records the newest mock for each
 * path, so tests verify plays and disposals on the sound or music now in use. Tests advance the
 * game by calling render directly, using tap for a single frame with a touch. They read and
 * overwrite the game's package-visible fields to place sharks and the diver.
 */
package com.telvefen.sharkattack;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.GdxNativesLoader;
import org.junit.Before;
import org.junit.Test;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

public class sharkattackTest {
    Input input;
    // The last Music or Sound loaded from each path.
    Map<String, Object> loaded = new HashMap<>();
    sharkattack game;

    @Before
    public void setUp() {
        GdxNativesLoader.load();
        // Real file handles are used so asset paths resolve and FileHandle.path gives the keys
        // that load records.
        Gdx.files = new Lwjgl3Files();
        Gdx.app = mock(Application.class);

        // Shader and program creation return handle 1, and the answer writes 1 into slot 0 of the
        // IntBuffer argument, so any compile or link status query through this mock reads as
        // success.
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Answer<Void> ok = i -> {
            ((IntBuffer) i.getArgument(2)).put(0, 1);
            return null;
        };
        doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = gl;
        Gdx.gl20 = gl;

        Gdx.graphics = mock(Graphics.class);
        // The mocked screen matches the launcher's 1080 by 1920 window.
        when(Gdx.graphics.getWidth()).thenReturn(1080);
        when(Gdx.graphics.getHeight()).thenReturn(1920);

        input = mock(Input.class);
        Gdx.input = input;

        Gdx.audio = mock(Audio.class);
        // Every newMusic or newSound call goes to load, so each load of a file yields a fresh
        // mock.
        when(Gdx.audio.newMusic(any())).thenAnswer(i -> load(i.getArgument(0), Music.class));
        when(Gdx.audio.newSound(any())).thenAnswer(i -> load(i.getArgument(0), Sound.class));

        game = new sharkattack();
        game.create();
    }

    /**
     * Each call replaces the earlier entry for the path, so after the game reloads a file, music
     * and sound return the newest mock rather than the disposed one.
     */
    Object load(FileHandle file, Class<?> type) {
        Object audio = mock(type);
        loaded.put(file.path(), audio);
        return audio;
    }

    Music music(String path) {
        return (Music) loaded.get(path);
    }

    Sound sound(String path) {
        return (Sound) loaded.get(path);
    }

    /**
     * The touch is reported for exactly one frame and then cleared, so later render calls see no
     * touch.
     */
    void tap() {
        when(input.justTouched()).thenReturn(true);
        game.render();
        when(input.justTouched()).thenReturn(false);
    }

    @Test
    public void createStartsAtGetReady() {
        assertEquals(0, game.gameSt);
        assertEquals(0, game.score);
        assertEquals(900, game.diverY, 0);
        verify(music("data/water.mp3")).setLooping(true);
        verify(music("data/water.mp3")).play();
        verify(music("data/splashsound.mp3")).play();
        // Sharks start 864 apart from x 2600: 2600, 3464, 4328 and 5192.
        for (int i = 0; i < 4; i++) {
            assertEquals(2600 + i * 864, game.thetubeX[i], 0);
        }
    }

    @Test
    public void tapAtGetReadyStartsPlay() {
        game.render();
        assertEquals(0, game.gameSt);
        assertEquals(900, game.diverY, 0);
        tap();
        assertEquals(1, game.gameSt);
    }

    @Test
    public void tapLiftsTheDiverThenGravityPullsItDown() {
        tap();
        tap();
        // The first tap starts play and the second lifts the diver by 24. Each frame after that
        // rises 2 less: 22 down to 0 adds 132, giving 1056, and the next frame falls by 2 to 1054.
        float y = 900 + 24;
        assertEquals(y, game.diverY, 0);
        for (int rise = 22; rise >= 0; rise -= 2) {
            game.render();
            y += rise;
            assertEquals(y, game.diverY, 0);
        }
        assertEquals(900 + 156, game.diverY, 0);
        game.render();
        assertEquals(2, game.velocity, 0);
        assertEquals(900 + 154, game.diverY, 0);
    }

    @Test
    public void sharksMoveLeftAndAreRecycledBehindTheLast() {
        tap();
        game.render();
        for (int i = 0; i < 4; i++) {
            // One frame moves each shark 4 to the left. The top rectangle sits at 1185 plus the
            // offset and the bottom one at -665 plus the offset, both 200 by 1400.
            float x = 2600 + i * 864 - 4;
            assertEquals(x, game.thetubeX[i], 0);
            float offset = game.thetubeOffset[i];
            assertEquals(new Rectangle(x, 1185 + offset, 200, 1400), game.thetTubeRectangles[i]);
            assertEquals(new Rectangle(x, -665 + offset, 200, 1400), game.thebTubeRectangles[i]);
        }

        // A random value of 0 pins the new offset, which is expected as -635.
        game.therandomGenerator = new Random() {
            @Override
            public float nextFloat() {
                return 0;
            }
        };
        game.scoringT = 1;
        // At -201 the shark is recycled, and its x becomes -201 + 3456 = 3255.
        game.thetubeX[0] = -201;
        game.render();
        assertEquals(-201 + 4 * 864, game.thetubeX[0], 0);
        assertEquals(-635, game.thetubeOffset[0], 0);
    }

    @Test
    public void passingAPairScoresAndMovesScoringTOn() {
        tap();
        game.thetubeOffset[0] = 0;
        // At 341 the pair is not scored on the first frame but is scored on the second. At 339 it
        // scores at once, and scoringT wraps from 3 to 0.
        game.thetubeX[0] = 341;
        game.render();
        assertEquals(0, game.score);
        game.render();
        assertEquals(1, game.score);
        assertEquals(1, game.scoringT);

        game.scoringT = 3;
        game.thetubeOffset[3] = 0;
        game.thetubeX[3] = 339;
        game.render();
        assertEquals(2, game.score);
        assertEquals(0, game.scoringT);
        assertEquals(1, game.gameSt);
    }

    /**
     * A helper, not a test: after three frames play must have ended in state 2.
     */
    void renderEndsPlayWithBite() {
        game.render();
        game.render();
        game.render();
        assertEquals(2, game.gameSt);
        // The bite plays once and is not released while it sounds.
        verify(sound("data/bite.mp3")).play();
        verify(sound("data/bite.mp3"), never()).dispose();
    }

    @Test
    public void sharkBottomAndTopEachEndPlay() {
        tap();
        // The three cases are a shark placed over the diver, the diver at y 0, and the diver just
        // above the 1920 screen height. setUp restarts the game between them.
        game.thetubeX[0] = 500;
        game.thetubeOffset[0] = -500;
        renderEndsPlayWithBite();

        setUp();
        tap();
        game.diverY = 0;
        renderEndsPlayWithBite();

        setUp();
        tap();
        game.diverY = 1921;
        renderEndsPlayWithBite();
    }

    @Test
    public void tapOnGameOverReturnsToGetReady() {
        tap();
        // Nonzero score and scoringT show that the restart resets them.
        game.score = 5;
        game.scoringT = 2;
        game.diverY = 0;
        game.render();
        assertEquals(2, game.gameSt);
        Sound bite = sound("data/bite.mp3");
        Sound winSound = sound("data/winnersound.mp3");
        Music splash = music("data/splashsound.mp3");

        tap();
        verify(bite).dispose();
        assertEquals(0, game.gameSt);
        assertEquals(0, game.score);
        assertEquals(0, game.scoringT);
        assertEquals(0, game.velocity, 0);
        assertEquals(900, game.diverY, 0);
        // Restarting reloads the bite, the win sound and the splash, so the map now holds new
        // mocks.
        assertNotSame(bite, sound("data/bite.mp3"));
        assertNotSame(winSound, sound("data/winnersound.mp3"));
        assertNotSame(splash, music("data/splashsound.mp3"));
        verify(music("data/splashsound.mp3")).play();
    }

    @Test
    public void ninetyNinePointsWinsAndFreezesPlay() {
        tap();
        // One more passed pair brings the score to 99, which moves the game to state 3.
        game.score = 98;
        game.thetubeOffset[0] = 0;
        game.thetubeX[0] = 339;
        game.render();
        assertEquals(99, game.score);
        assertEquals(3, game.gameSt);
        verify(sound("data/winnersound.mp3")).play();

        float[] x = game.thetubeX.clone();
        // In state 3 a tap neither changes state nor moves sharks, and the win sound still has
        // only its first play.
        tap();
        assertEquals(3, game.gameSt);
        assertArrayEquals(x, game.thetubeX, 0);
        verify(sound("data/winnersound.mp3")).play();
        verify(sound("data/winnersound.mp3"), never()).dispose();
    }

    @Test
    public void disposeReleasesMusicAndSounds() {
        // Releases the four audio assets loaded in setUp.
        game.dispose();
        verify(music("data/water.mp3")).dispose();
        verify(music("data/splashsound.mp3")).dispose();
        verify(sound("data/bite.mp3")).dispose();
        verify(sound("data/winnersound.mp3")).dispose();
    }
}
