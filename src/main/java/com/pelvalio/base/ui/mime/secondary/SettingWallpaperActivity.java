/*
 * Shows a picture loaded from the "img" intent extra and, when the set button is tapped, makes it
 * the home-screen wallpaper. initView obtains the WallpaperManager and starts a Glide load into
 * the image view. onClickCallback reads the bitmap back from that view, so it works only once the
 * load has finished, and it reports success or failure in a toast.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivitySetWallpaperBinding;

import java.io.IOException;

/**
 * DIY定义壁纸适配界面
 */
public class SettingWallpaperActivity extends BaseActivity<ActivitySetWallpaperBinding, BasePresenter> {
    private WallpaperManager mWallpaperManager;
    private ImageView imageView;
    /**
     * Bitmap read from the image view at tap time; null while no loaded picture is present.
     */
    private Bitmap img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_set_wallpaper);
    }

    @Override
    public void initView() {
        mWallpaperManager = WallpaperManager.getInstance(mContext);
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("img");
        // Expects the "img" extra to be present; a value of length 0 or 1 keeps the layout's
        // default picture.
        if (imgUrl.length() > 1) {

            Glide.with(mContext).load(imgUrl).into(binding.ivSetWallpaper);
        }
        imageView = findViewById(R.id.iv_title_top_left);
        imageView.setOnClickListener(this);
        TextView mTextView = findViewById(R.id.tv_title_top);
        mTextView.setText(getString(R.string.set_wallpaper));
        mTextView.setTextSize(18);
        mTextView.setTextColor(getColor(R.color.colorIconTitleShow));

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_top_left) {
            finish();
        } else if (id == R.id.bt_set_wallpaper) {
            // Only a BitmapDrawable, such as one Glide has finished loading, holds a picture to
            // set; before that the drawable may be null or of another type.
            Drawable drawable = binding.ivSetWallpaper.getDrawable();
            img = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
            if (img == null) {
                Toast.makeText(mContext, "图片加载失败!请稍后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // A null crop hint uses the whole bitmap, false excludes it from backup, and
                // FLAG_SYSTEM sets only the home screen, not the lock screen; this overload needs
                // API 24.
                mWallpaperManager.setBitmap(img, null, false, WallpaperManager.FLAG_SYSTEM);
                Toast.makeText(mContext, "设置成功！", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(mContext, "设置失败！", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
    }
}
