// Stand-in for PictureSelector's picker screen (com.luck.picture.lib), not served by any registry
// here: its click listener c(path) opens the picture at path for viewing.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.io.File;

public class PictureSelectorActivity extends Activity {
    public class c implements View.OnClickListener {
        private final String path;

        public c(String path) { this.path = path; }

        @Override
        public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "image/*"));
        }
    }
}
