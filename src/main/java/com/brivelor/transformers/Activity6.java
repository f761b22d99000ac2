/*
 * Last screen of the chain. It loads a banner, prepares interstitialAd without a listener, and has
 * btn1 save a bundled asset into the public Downloads folder. A click goes through
 * activityRequestPermission, which on API 23 and up may request storage access and return. The
 * grant then reaches downloadFile through onRequestPermissionsResult with request code 123.
 * downloadFile copies the asset named by R.string.fileName, asks the media scanner to index it,
 * lists it with DownloadManager and shows a toast for success or failure.
 */
package com.brivelor.transformers;

import a.c.b.c.a.c_2;
import a.c.b.c.a.f;
import a.c.b.c.a.m;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import c.b.c.h;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Activity6 extends h {

    public m interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity6);

        //Initialize Interstitial Ad
        interstitialAd = new m(this);
        // No listener is set through c() here, and nothing in this class calls a() or f() on
        // interstitialAd.
        interstitialAd.d(getResources().getString(R.string.admob_interstitial_id));
        interstitialAd.b(new f(new f.a_2()));

        //Populate Banner Ad
        adView = findViewById(R.id.adView);
        f adRequest = new f(new f.a_2());
        adView.a(adRequest);
        adView.setAdListener(new c_2() {
            @Override
            public void B() {
            }

            @Override
            public void r(int errorCode) {
            }

            @Override
            public void y() {
            }

            @Override
            public void x() {
            }

            @Override
            public void i() {
            }

            @Override
            public void q() {
            }
        });

        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityRequestPermission();
            }
        });
    }

    void activityRequestPermission() {
        // Below API 23 storage permissions are granted at install, so the copy runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if we have write permission
            int readPermission = c.i.c.a_2.a(this,Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = c.i.c.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Missing either permission is enough to ask for both.
            if (readPermission != PackageManager.PERMISSION_GRANTED ||
                    writePermission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Both branches end in the same request with code 123 and return. downloadFile
                    // then runs only from onRequestPermissionsResult.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    } else {
                        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                        return;
                    }
                }
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                return;
            }
        }
        downloadFile();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // 123 matches the code used in activityRequestPermission. Results with other codes are
        // ignored.
        if (requestCode == 123) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first result is read, which belongs to WRITE_EXTERNAL_STORAGE, the
                // first name in the requested array. A denial leaves the file unsaved with no
                // message.
                downloadFile();
            }
        }
    }


    /**
     * Copies the asset through a buffer sized from available(). FileOutputStream replaces any
     * existing file of the same name.
     */
    public final void downloadFile() {
        // The shared Downloads folder. The saved file and the asset it is copied from use the same
        // resource string as their name.
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir, getString(R.string.fileName));
        InputStream iStream = null;
        OutputStream oStream = null;
        try {
            // Creates the folder if it is missing. The boolean result is not checked, so a failure
            // shows up as an IOException from the FileOutputStream.
            dir.mkdirs();
            iStream = getAssets().open(getString(R.string.fileName));
            oStream = new FileOutputStream(file);
            // The buffer is sized from available(), at least 8 KB, and refilled until the asset
            // ends.
            int size = iStream.available();
            // For example, available() of 3000 gives an 8192-byte buffer, while 20000 gives a
            // 20000-byte one.
            byte[] buffer = new byte[Math.max(size, 8192)];
            int read;
            while ((read = iStream.read(buffer)) != -1) {
                oStream.write(buffer, 0, read);
            }
            iStream.close();
            oStream.close();
            // Asks the media scanner to index the new file. The completion callback ignores its
            // path and uri.
            MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
            // getSystemService may return null. In that case the listing step is skipped and the
            // success toast still shows.
            final DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                // Lists the file in the system downloads, passing its length and true to show a
                // notification.
                downloadManager.addCompletedDownload(getString(R.string.fileName), "Downloaded", true, getString(R.string.mimeType), String.valueOf(file), file.length(), true);
            }
            // Reached only when every step above succeeds. An IOException shows R.string.notSaved
            // instead.
            Toast.makeText(getApplicationContext(), R.string.saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A partly written file, if any, is left in place.
            Toast.makeText(getApplicationContext(), R.string.notSaved, Toast.LENGTH_SHORT).show();
        } finally {
            // Closes whichever streams were opened. After a normal run they are already closed,
            // and an IOException from close here is dropped.
            try {
                if (iStream != null) {
                    iStream.close();
                }
                if (oStream != null) {
                    oStream.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
