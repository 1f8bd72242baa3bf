// Stand-in for TakePhoto's crop settings: the aspect ratio the picked image is cut to.
package com.jph.takephoto.model;

public class CropOptions {
    public final int aspectX;
    public final int aspectY;
    /**
     * Ignored here; in TakePhoto it picks the library's crop screen over the system cropper.
     */
    public final boolean withOwnCrop;

    private CropOptions(Builder b) {
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        withOwnCrop = b.withOwnCrop;
    }

    public static class Builder {
        private int aspectX;
        private int aspectY;
        private boolean withOwnCrop;

        public Builder setAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            this.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return new CropOptions(this);
        }
    }
}
