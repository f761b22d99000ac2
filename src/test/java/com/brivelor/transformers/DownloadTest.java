/*
 * Tests the storage-permission flow on Activity6: clicking btn1 requests write and read external
 * storage with request code 123. The answer decides whether the asset named by R.string.fileName
 * is copied into the public Downloads folder. A granted answer must give a byte-for-byte copy and
 * the saved toast, a denied one must give no file and no toast, and a failed write must give the
 * notSaved toast. clickAndAnswer does the shared steps and returns the file where the copy is
 * expected.
 */
package com.brivelor.transformers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.google.common.io.ByteStreams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Clicks screen 6's button, checks that both permissions are asked for, and answers. */
    private File clickAndAnswer(int answer) {
        Activity screen = Robolectric.buildActivity(Activity6.class).setup().get();
        screen.findViewById(R.id.btn1).performClick();
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting on the shadow application makes later permission checks pass too, not only
            // the result array passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // Delivers the same answer for both permissions, as the system would after the dialog.
        screen.onRequestPermissionsResult(123, STORAGE, new int[] {answer, answer});
        // Idling the main looper runs work the activity posted, so it is done before the caller
        // checks the file and the toast.
        shadowOf(Looper.getMainLooper()).idle();
        return copy();
    }

    /** Where screen 6 puts its copy. */
    private static File copy() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.fileName));
    }

    @Test
    public void grantedCopiesTheAssetIntoDownloads() throws Exception {
        File copy = clickAndAnswer(PackageManager.PERMISSION_GRANTED);
        // The asset is opened under the copy's own name, so the copy is compared with its source.
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open(copy.getName())) {
            assertArrayEquals(ByteStreams.toByteArray(asset), Files.readAllBytes(copy.toPath()));
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedCopiesNothing() {
        assertFalse(clickAndAnswer(PackageManager.PERMISSION_DENIED).exists());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void failedCopySaysSo() {
        // A directory already at the target path makes writing the file fail, which must lead to
        // the notSaved toast; assertTrue also proves nothing was there before.
        assertTrue(copy().mkdirs());
        clickAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notSaved), ShadowToast.getTextOfLatestToast());
    }
}
