/*
 * Starts the game on the desktop through the LWJGL3 backend, in a 1080 by 1920 window titled Shark
 * Attack, rendering at 60 frames per second while focused.
 */
package com.telvefen.sharkattack;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Shark Attack");
        config.setWindowedMode(1080, 1920);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new sharkattack(), config);
    }
}
