/*
 * Stand-in for the ImagePicker library: builds Android's own picker intent. galleryOnly picks an
 * image from the documents/gallery picker (ACTION_GET_CONTENT, image/*); otherwise the camera is
 * used (ACTION_IMAGE_CAPTURE). Cropping asks the picker for a crop through the "crop" extra; the
 * picked image comes back to the app's onActivityResult as the result's data Uri.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Consumer;

public class ImagePicker {
    public static Builder with(Activity activity) { return new Builder(); }

    public static class Builder {
        private boolean mCrop, mGalleryOnly;

        public Builder crop() { mCrop = true; return this; }

        public Builder galleryOnly() { mGalleryOnly = true; return this; }

        public void createIntent(Consumer<Intent> onResult) {
            Intent intent = mGalleryOnly
                    ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    : new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (mCrop) intent.putExtra("crop", "true");
            onResult.accept(intent);
        }
    }
}
