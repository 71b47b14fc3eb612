/*
 * Shows one picture, given as the "uriPath" string extra and loaded by Glide, and lets the user
 * save it to the album or set it as the system wallpaper. Both actions read back what the
 * ImageView currently holds rather than the source URI, so they depend on Glide having finished
 * loading.
 */
package com.pelvalio.base.ui.mime.head;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityRecommendOneBinding;
import com.pelvalio.base.widget.view.page.BasePresenter;

import java.io.IOException;

public class RecommendOneActivity extends BaseActivity<ActivityRecommendOneBinding, BasePresenter> {

    private String uri = "";
    private WallpaperManager mWallpaperManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recommend_one);
    }

    @Override
    public void initView() {
        mWallpaperManager = WallpaperManager.getInstance(mContext);
        uri = getIntent().getStringExtra("uriPath");
        // A missing or empty extra closes the screen with a toast instead of loading.
        if (uri == null || uri.length() < 1) {
            ToastUtils.showShort("加载失败，请稍后再试");
            finish();
        } else {
            Log.i("uriPath", "" + uri);
            Glide.with(mContext).load(uri).into(binding.ivRecommendShow);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_head_theme_back:
                finish();
                break;
            case R.id.iv_one_download:
                // When needShowVip returns true the JPEG is saved at once; otherwise the same
                // capture runs from the eventFinish callback of VTBEventMgr's statEventCommon.
                if (VTBUserVipUtil.needShowVip()) {
                    binding.ivRecommendShow.buildDrawingCache();
                    ImageUtils.save2Album(binding.ivRecommendShow.getDrawingCache(), Bitmap.CompressFormat.JPEG);
                    ToastUtils.showLong("下载成功");
                } else {
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            binding.ivRecommendShow.buildDrawingCache();
                            ImageUtils.save2Album(binding.ivRecommendShow.getDrawingCache(), Bitmap.CompressFormat.JPEG);
                            ToastUtils.showLong("下载成功");
                        }
                    });
                }
                break;
            case R.id.iv_one_collect: {

                ToastUtils.showLong("设置中...");
                BitmapDrawable bd = (BitmapDrawable) binding.ivRecommendShow.getDrawable();
                // The drawable is null until Glide has set one; in that case the user gets a toast
                // and the screen stays open.
                Bitmap bitmap = bd == null ? null : bd.getBitmap();
                if (bitmap == null) {
                    Toast.makeText(mContext, "图片加载失败!请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The four-argument setBitmap needs API 24, so below that no call is made; a
                    // null crop hint uses the whole bitmap, false turns off backup, and
                    // FLAG_SYSTEM targets the system wallpaper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    }
                    Toast.makeText(mContext, "设置成功！", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(mContext, "设置失败！", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }finally {
                    // The finally block closes the screen after both success and IOException; the
                    // early return for a missing bitmap is outside the try, so that case keeps the
                    // screen open.
                    finish();
                }
            }
            break;
            default:
                break;
        }
    }
}
