package com.dalbelor.amprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalbelor.amprofile.stub.PhotoServiceServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the photo-service stand-in, started once and set as the app's base URL
 * before the Application is created; waiting on the paused main looper; picture files.
 */
public final class TestSupport {

    private static PhotoServiceServer sServer;

    public static synchronized void startServer() {
        // Started once per JVM, so every test class shares the same server and base URL. Port 0
        // lets the OS pick a free port.
        if (sServer == null) {
            sServer = PhotoServiceServer.start(0);
            System.setProperty(AppImpl.PROPERTY_API_URL, sServer.baseUrl());
        }
    }

    /**
     * Runs the main looper until the condition holds (OkHttp, Glide and EventBus answer on
     * other threads and post back), failing after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline, because the paused looper's clock does not move with real time.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the check lets a condition that posted work has already met return
            // without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                // The sleep gives worker threads time to post their results back.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Builds the activity that `from` started last, as Android would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent, so each start can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static File picture() throws IOException {
        File file = File.createTempFile("photo", ".png");
        // A 60x80 black PNG that decodes as a real picture. notPicture() below uses a ".jpg" name
        // with text inside, so only decoding tells the two apart.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    public static File notPicture() throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
