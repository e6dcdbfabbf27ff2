/*
 * Holds optional colours and a call-to-action background that bindNativeAd applies to a native ad
 * layout; values are set through the nested Builder. The int colours default to 0 and the drawable
 * to null, and bindNativeAd treats those defaults as unset, keeping the layout's own look. The
 * constructor copies the Builder's values once, so later Builder calls do not change a built
 * style, while the setters here change the style in place.
 */
package com.ixdatro;

import android.graphics.drawable.Drawable;

public class NativeAdStyle {
    private int backgroundColor = 0;
    private int titleColor = 0;
    private int socialContextColor = 0;
    private Drawable ctaBackground = null;
    private int ctaTextColor = 0;

    /**
     * Public as well, so a Builder can be passed in directly instead of calling build().
     */
    public NativeAdStyle(Builder builder) {
        this.backgroundColor = builder.backgroundColor;
        this.titleColor = builder.titleColor;
        this.socialContextColor = builder.socialContextColor;
        this.ctaBackground = builder.ctaBackground;
        this.ctaTextColor = builder.ctaTextColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getSocialContextColor() {
        return socialContextColor;
    }

    public void setSocialContextColor(int socialContextColor) {
        this.socialContextColor = socialContextColor;
    }

    public Drawable getCtaBackground() {
        return ctaBackground;
    }

    public void setCtaBackground(Drawable ctaBackground) {
        this.ctaBackground = ctaBackground;
    }

    public int getCtaTextColor() {
        return ctaTextColor;
    }

    public void setCtaTextColor(int ctaTextColor) {
        this.ctaTextColor = ctaTextColor;
    }

    /**
     * Each setter returns the same Builder for chaining, and each build() makes a new style, so
     * one Builder can produce several. Example: new Builder().setTitleColor(0xFFFFFFFF).build()
     * has a title colour whose int value is -1, not 0, so bindNativeAd applies it; the other
     * fields stay unset.
     */
    public static final class Builder {
        private int backgroundColor = 0;
        private int titleColor = 0;
        private int socialContextColor = 0;
        private Drawable ctaBackground = null;
        private int ctaTextColor = 0;

        public Builder() {

        }

        public final Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public final Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public final Builder setSocialContextColor(int socialContextColor) {
            this.socialContextColor = socialContextColor;
            return this;
        }

        public final Builder setCtaBackground(Drawable ctaBackground) {
            this.ctaBackground = ctaBackground;
            return this;
        }

        public final Builder setCtaTextColor(int ctaTextColor) {
            this.ctaTextColor = ctaTextColor;
            return this;
        }

        public final NativeAdStyle build() {
            return new NativeAdStyle(this);
        }
    }
}
