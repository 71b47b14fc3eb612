/*
 * Gives typed access to the views of the activity_set_wallpaper layout and holds a bindable click
 * listener. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its deprecated sibling, which asks ViewDataBinding to inflate or look up the layout
 * by its id. The concrete subclass fills the three view fields through the constructor and applies
 * the listener when it rebinds.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalio.base.R;

/**
 * Binding for the layout activity_set_wallpaper. include is the title_top bar. The concrete
 * subclass applies the bindable onClickListener to btSetWallpaper.
 */
public abstract class ActivitySetWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetWallpaper;

  @NonNull
  public final TitleTopBinding include;

  @NonNull
  public final ImageView ivSetWallpaper;

  /**
   * The subclass setter stores the listener here, sets its dirty bit and notifies property id 2,
   * and executeBindings later applies it to btSetWallpaper.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetWallpaper, TitleTopBinding include, ImageView ivSetWallpaper) {
    // _localFieldCount is the number of observed objects; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetWallpaper = btSetWallpaper;
    this.include = include;
    this.ivSetWallpaper = ivSetWallpaper;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored listener as it is, or null until one has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_wallpaper under root; when attachToRoot is false, root only supplies
    // layout parameters and the caller still adds the returned view.
    return ViewDataBinding.<ActivitySetWallpaperBinding>inflateInternal(inflater, R.layout.activity_set_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached, so the caller must place the
    // returned root view in a container.
    return ViewDataBinding.<ActivitySetWallpaperBinding>inflateInternal(inflater, R.layout.activity_set_wallpaper, null, false, component);
  }

  @NonNull
  public static ActivitySetWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set_wallpaper, since lookup is by that layout
    // id.
    return (ActivitySetWallpaperBinding)bind(component, view, R.layout.activity_set_wallpaper);
  }
}
