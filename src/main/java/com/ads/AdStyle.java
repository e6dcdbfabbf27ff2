/*
 * Holds optional color and drawable overrides for a native ad layout. They are set once through
 * the nested Builder and can still be changed afterwards through setters. NativeAdManager reads it
 * when binding an ad and treats a color of 0 or a null drawable as no override, so the layout
 * keeps its own look. Calling reset() therefore turns every override off.
 */
package com.ads;

import android.graphics.drawable.Drawable;

public class AdStyle {
	/**
	 * All five fields start at their no-override value: 0 for colors, null for the drawable.
	 */
	private int backgroundColor = 0;
	private int headlineTextColor = 0;
	private int storeTextColor = 0;
	private Drawable ctaBackground = null;
	private int ctaTextColor = 0;
	
	private AdStyle(Builder builder) {
		backgroundColor = builder.backgroundColor;
		headlineTextColor = builder.headlineTextColor;
		storeTextColor = builder.storeTextColor;
		ctaBackground = builder.ctaBackground;
		ctaTextColor = builder.ctaTextColor;
	}
	
	/**
	 * Each setter returns the builder so calls chain. Fields left unset stay 0 or null, and
	 * build() copies them as they are.
	 */
	public static final class Builder {
		private int backgroundColor = 0;
		private int headlineTextColor = 0;
		private int storeTextColor = 0;
		private Drawable ctaBackground = null;
		private int ctaTextColor = 0;
		
		public final Builder setBackgroundColor(int value) {
			backgroundColor = value;
			return this;
		}
		
		public final Builder setHeadlineTextColor(int value) {
			headlineTextColor = value;
			return this;
		}
		
		public final Builder setStoreTextColor(int value) {
			storeTextColor = value;
			return this;
		}
		
		public final Builder setCtaBackground(Drawable value) {
			ctaBackground = value;
			return this;
		}
		
		public final Builder setCtaTextColor(int value) {
			ctaTextColor = value;
			return this;
		}
		
		public final AdStyle build() {
			return new AdStyle(this);
		}
	}
	
	/**
	 * Sets every field back to 0 or null. NativeAdManager calls this on the caller's own style
	 * object when a custom ad view is supplied, so that object loses its overrides for later use
	 * too.
	 */
	public void reset() {
		backgroundColor = 0;
		headlineTextColor = 0;
		storeTextColor = 0;
		ctaBackground = null;
		ctaTextColor = 0;
	}
	
	public int getBackgroundColor() {
		return backgroundColor;
	}
	
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public int getHeadlineTextColor() {
		return headlineTextColor;
	}
	
	public void setHeadlineTextColor(int headlineTextColor) {
		this.headlineTextColor = headlineTextColor;
	}
	
	public int getStoreTextColor() {
		return storeTextColor;
	}
	
	public void setStoreTextColor(int storeTextColor) {
		this.storeTextColor = storeTextColor;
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
	
}
