/*
 * A side-scrolling libGDX game: a diver falls under gravity and rises on each tap while pairs of
 * shark sprites scroll left, each pair passed scores a point, and touching a shark or the bottom
 * ends the round. create loads sounds, textures and spacing, then calls startGame to place the
 * pairs. render runs once per frame and drives a state machine held in gameSt, drawing the play
 * field first and the game-over or win overlays on top. After drawing, render tests the diver's
 * circle against the shark rectangles rebuilt in the playing branch. A tap on game over reloads
 * the end sounds and calls startGame again.
 */
package com.telvefen.sharkattack;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class sharkattack extends ApplicationAdapter {
    Texture bground;
    Texture bground2;

    SpriteBatch batch;
    Texture[] divers;
    /**
     * Flipped every frame in every state, so the diver alternates between its two textures.
     */
    int fState = 0;
    float diverY = 0;
    float velocity = 0;
    int score = 0;
    /**
     * Index of the next pair whose passing earns a point; it runs 0 to 3 and wraps back to 0.
     */
    int scoringT = 0;
    BitmapFont font;

    Texture gameOver;
    Texture getReady;
    private Sound biteSound;
    private Music splashSound;
    private Music themusic;
    /**
     * Flipped every frame to alternate the two winner logos.
     */
    int logoState =0;

    Texture[] win;

    private Sound thewinsound;
    /**
     * Makes playEndSound fire once per round; startGame clears it.
     */
    boolean endSoundPlayed = false;

    // 0 = get ready, 1 = playing, 2 = game over, 3 = won
    int gameSt = 0;


    /**
     * Added to velocity on each playing frame.
     */
    float gravity = 2;
    /**
     * Vertical gap, in pixels, between the top and bottom shark of a pair.
     */
    float pgapsize = 450;

    /**
     * Collision shape set each frame at the diver's centre, with a radius of half the diver's
     * width.
     */
    Circle diverCircle;

    Texture[] topTube, bottomTube;
    float maxTubeOffset;
    Random therandomGenerator;
    float thedistanceBetweenTubes;
    float thetubeVelocity= 4;
    int thenumberOfTubes = 4;
    /**
     * Vertical shift of each pair's gap from screen centre.
     */
    float[] thetubeOffset = new float[thenumberOfTubes];
    float[] thetubeX = new float[thenumberOfTubes];


    /**
     * Rebuilt each playing frame and tested after drawing.
     */
    Rectangle[] thetTubeRectangles;
    Rectangle[] thebTubeRectangles;
    /**
     * Flipped once for each pair moved, so neighbouring pairs draw alternate shark frames.
     */
    int tState = 0;


    @Override
    public void create() {
        themusic = Gdx.audio.newMusic(Gdx.files.internal("data/water.mp3"));
        themusic.setLooping(true);
        themusic.setVolume(0.1f);
        themusic.play();


        splashSound = Gdx.audio.newMusic(Gdx.files.internal("data/splashsound.mp3"));
        splashSound.setLooping(false);
        splashSound.setVolume(0.1f);

        biteSound = Gdx.audio.newSound(Gdx.files.internal("data/bite.mp3"));
        thewinsound = Gdx.audio.newSound(Gdx.files.internal("data/winnersound.mp3"));



        batch = new SpriteBatch();

        bground = new Texture("bg.png");
        bground2=new Texture("bg2.png");
        gameOver = new Texture("gameover.png");
        getReady = new Texture("getreadynew.png");



        diverCircle = new Circle();

        font = new BitmapFont();
        font.setColor(Color.WHITE);
        font.getData().setScale(10);


        divers = new Texture[2];
        divers[0] = new Texture("diver1small.png");
        divers[1] = new Texture("diver2small.png");

        topTube = new Texture[2];
        topTube[0] = new Texture("sharktop1.png");
        topTube[1] = new Texture("sharktop2.png");

        bottomTube = new Texture[2];
        bottomTube[0] = new Texture("sharkbot1.png");
        bottomTube[1] = new Texture("sharkbot2.png");

        win = new Texture[2];
        win[0] = new Texture("winnerlogo.png");
        win[1] = new Texture("winnerlogo2.png");

        maxTubeOffset = (Gdx.graphics.getHeight() / 2) - (pgapsize / 2) - 100;
        therandomGenerator = new Random();
        // For a 1080 px wide screen this gives 864 px between pairs.
        thedistanceBetweenTubes = Gdx.graphics.getWidth() * 8 / 10;


        thetTubeRectangles = new Rectangle[thenumberOfTubes];
        thebTubeRectangles = new Rectangle[thenumberOfTubes];

        // Needs the textures, the random generator and the rectangle arrays created above.
        startGame();


    }

    public void startGame() {
        // Centres the diver vertically.
        diverY = (Gdx.graphics.getHeight() / 2) - (divers[0].getHeight() / 2);
        endSoundPlayed = false;

        for (int i = 0; i < thenumberOfTubes; i++) {
            // Random shift within ±(height − gap − 200)/2. For a 1920 px screen: 1920 − 450 − 200
            // = 1270, so ±635.
            thetubeOffset[i] = (therandomGenerator.nextFloat() - 0.5f) * (Gdx.graphics.getHeight() - pgapsize - 200);
            // The first pair starts two screen widths to the right of centre. For width 1080 and a
            // 200 px sprite: 540 − 100 + 2160 = 2600, and each later pair is 864 further right.
            thetubeX[i] = (Gdx.graphics.getWidth() / 2) - topTube[tState].getWidth() / 2 + Gdx.graphics.getWidth() * 2 + i * thedistanceBetweenTubes;
            // The collision test runs after every frame in every state, so empty rectangles keep
            // last round's sharks from counting.
            thetTubeRectangles[i] = new Rectangle();
            thebTubeRectangles[i] = new Rectangle();
        }

        // Both create and restart call this with gameSt at 0, so the splash is loaded afresh and
        // played at each round start.
        if (gameSt == 0) {

            splashSound.dispose();
            splashSound = Gdx.audio.newMusic(Gdx.files.internal("data/splashsound.mp3"));
            splashSound.setLooping(false);
            splashSound.setVolume(0.1f);
            splashSound.play();

        }


    }


    // Plays the bite or win sound once a round; it is released only on restart or exit, so it
    // is not cut off.
    void playEndSound(Sound sound) {
        if (!endSoundPlayed) {
            endSoundPlayed = true;
            sound.play();
        }
    }


    @Override
    public void render() {
        batch.begin();
        batch.draw(bground, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());


        if (gameSt == 1) {

            // A pair counts once its x drops below centre minus one sprite width, meaning it has
            // fully passed the diver.
            if (thetubeX[scoringT] < (Gdx.graphics.getWidth() / 2) - topTube[tState].getWidth()) {
                score++;

                if (scoringT < thenumberOfTubes - 1) {
                    scoringT++;
                } else {
                    scoringT = 0;
                }

            }
            if (Gdx.input.justTouched()) {
                // diverY falls by velocity, so a negative value lifts the diver. Steps are per
                // frame: 24, 22, ... 2, 0, a rise of 156 px before it falls again.
                velocity = -26;
            }
            for (int i = 0; i < thenumberOfTubes; i++) {




                // A pair that is fully off the left edge jumps right by four spacings, which keeps
                // the even spacing, and gets a new offset. It is not drawn on that frame.
                if (thetubeX[i] < -topTube[tState].getWidth()) {
                    thetubeX[i] += thenumberOfTubes * thedistanceBetweenTubes;
                    thetubeOffset[i] = (therandomGenerator.nextFloat() - 0.5f) * (Gdx.graphics.getHeight() - pgapsize - 200);

                } else {
                    thetubeX[i] = thetubeX[i] - thetubeVelocity;
                    if (tState == 0) {
                        tState = 1;
                    } else {
                        tState = 0;

                    }


                    // The top shark starts at the top of the gap, and the bottom shark ends at its
                    // bottom edge.
                    batch.draw(topTube[tState], thetubeX[i], (Gdx.graphics.getHeight() / 2) + pgapsize / 2 + thetubeOffset[i]);

                    batch.draw(bottomTube[tState], thetubeX[i], (Gdx.graphics.getHeight() / 2) - pgapsize / 2 - bottomTube[tState].getHeight() + thetubeOffset[i]);
                    thetTubeRectangles[i] = new Rectangle(thetubeX[i], Gdx.graphics.getHeight() / 2 + pgapsize / 2 + thetubeOffset[i], topTube[tState].getWidth(), topTube[tState].getHeight());

                    thebTubeRectangles[i] = new Rectangle(thetubeX[i], Gdx.graphics.getHeight() / 2 - pgapsize / 2 - bottomTube[tState].getHeight() + thetubeOffset[i], bottomTube[tState].getWidth(), bottomTube[tState].getHeight());


                }
            }

            // The bite sound for this case plays later in the same frame.
            if (diverY > Gdx.graphics.getHeight()) {
                gameSt = 2;
            }


            // Starting from rest, velocity becomes 2, 4, 6… so the diver drops 2, 4, 6 px on
            // successive frames.
            if (diverY > 0) {



                velocity = velocity + gravity;
                diverY -= velocity;

            } else {

               gameSt = 2;
                playEndSound(biteSound);


            }
        } else if (gameSt == 0) {


            batch.draw(getReady, Gdx.graphics.getWidth() / 2 - getReady.getWidth() / 2, Gdx.graphics.getHeight() / 2 - getReady.getHeight() / 2);
            // velocity is still 0 here, so play begins with a gentle fall.
            if (Gdx.input.justTouched()) {

                gameSt = 1;

            }
        } else if (gameSt == 2) {

            batch.draw(bground2, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            batch.draw(gameOver, Gdx.graphics.getWidth() / 2 - gameOver.getWidth() / 2, Gdx.graphics.getHeight() / 2 - gameOver.getHeight() / 2);
            // Stopped every frame while the game-over screen shows.
            splashSound.stop();


            if (Gdx.input.justTouched()) {


                // Both sounds are released and loaded afresh before a new round.
                biteSound.dispose();
                thewinsound.dispose();
                biteSound = Gdx.audio.newSound(Gdx.files.internal("data/bite.mp3"));
                thewinsound = Gdx.audio.newSound(Gdx.files.internal("data/winnersound.mp3"));

                // gameSt must be 0 before startGame so that it replays the splash. The score and
                // motion are reset afterwards.
                gameSt = 0;
                startGame();
                score = 0;
                scoringT = 0;
                velocity = 0;
            }

        }

        // Runs after the state branches, so the diver is drawn in every state.
        if (fState == 0) {
            fState = 1;
        } else {
            fState = 0;
        }
        batch.draw(divers[fState], Gdx.graphics.getWidth() / 2 - divers[fState].getWidth() / 2, diverY);
        diverCircle.set(Gdx.graphics.getWidth() / 2, diverY + divers[fState].getHeight() / 2, divers[fState].getWidth() / 2);

        font.draw(batch, String.valueOf(score), 25, 150); //score

        //gameOv
        if(gameSt == 2) {

            batch.draw(bground2, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            if (Gdx.input.justTouched()) {


                biteSound.dispose();
                thewinsound.dispose();
                biteSound = Gdx.audio.newSound(Gdx.files.internal("data/bite.mp3"));
                thewinsound = Gdx.audio.newSound(Gdx.files.internal("data/winnersound.mp3"));

                gameSt = 0;
                startGame();
                score = 0;
                scoringT = 0;
                velocity = 0;
            }
        }

        // Redraws the overlays over the diver, and the score is drawn again on top below.
        if (gameSt == 2){
            playEndSound(biteSound);

            batch.draw(bground2, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            batch.draw(gameOver, Gdx.graphics.getWidth() / 2 - gameOver.getWidth() / 2, Gdx.graphics.getHeight() / 2 - gameOver.getHeight() / 2);

        }

        font.draw(batch, String.valueOf(score), 25, 150); //score


            // Reaching 99 points ends play in the won state. Only state 1 moves the diver and
            // sharks, so the scene freezes.
            if (score==99){
                gameSt =3;
            }

        if (logoState == 0){
            logoState = 1;


        }else {
            logoState = 0;


        }


        // The win overlay alternates between the two logos each frame and plays the win sound
        // once.
        if (gameSt ==3){

            batch.draw(bground2, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            batch.draw(win[logoState], Gdx.graphics.getWidth() / 2 - win[logoState].getWidth() / 2, Gdx.graphics.getHeight() / 2 - win[logoState].getHeight() / 2);
            font.draw(batch, String.valueOf(score), 25, 150);
            playEndSound(thewinsound);
        }

        if (gameSt == 2){
            playEndSound(biteSound);
        }

        font.draw(batch, String.valueOf(score), 25, 150);



        batch.end();
        // Runs after drawing, using this frame's diver circle and the rectangles left by the
        // playing branch.
        for (int i = 0; i < thenumberOfTubes; i++) {

            if ((Intersector.overlaps(diverCircle, thetTubeRectangles[i])) ||
                    Intersector.overlaps(diverCircle, thebTubeRectangles[i])) {
                gameSt = 2;
                playEndSound(biteSound);
            }

        }

    }

    @Override
    public void dispose() {
        super.dispose();

        themusic.dispose();
        biteSound.dispose();
        splashSound.dispose();
        thewinsound.dispose();

        batch.dispose();
        bground.dispose();
        bground2.dispose();
        gameOver.dispose();
        getReady.dispose();
        font.dispose();
        // Each of the four texture arrays holds two frames, so one loop of two releases them all.
        for (int i = 0; i < 2; i++) {
            divers[i].dispose();
            topTube[i].dispose();
            bottomTube[i].dispose();
            win[i].dispose();
        }
    }
}
