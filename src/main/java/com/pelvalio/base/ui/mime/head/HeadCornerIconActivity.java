/*
 * Lets the user build an avatar image: pick a gallery picture, crop it square, lay a corner icon
 * and curved text over it, set its opacity and save the composed layout to the album. initView
 * wires the icon grid, text input and opacity slider, and onClickCallback routes every tap, with
 * three bottom tabs sharing one panel area through funClose. The picture goes from a gallery pick
 * (request 999) to the system crop screen (request 888), which writes into the file behind mUri;
 * the centre image then shows that file, and onStop deletes it. saveImg captures clHeadSave, so
 * whatever is drawn inside it at that moment is what gets saved.
 */
package com.pelvalio.base.ui.mime.head;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionManager;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityHeadCornerIconBinding;
import com.pelvalio.base.ui.adapter.HeadCornerIconAdapter;

import io.paperdb.Paper;

import java.io.File;

public class HeadCornerIconActivity extends BaseActivity<ActivityHeadCornerIconBinding,BasePresenter> {

    private HeadCornerIconAdapter headCornerIconAdapter;
    /**
     * Corner icons in grid order; a click at adapter position p shows itemBottom[p], so the
     * adapter must offer no more than these 13 positions or the lookup throws.
     */
    private int[] itemBottom = {
            R.mipmap.iv_head_corner01,
            R.mipmap.iv_head_corner02,
            R.mipmap.iv_head_corner03,
            R.mipmap.iv_head_corner04,
            R.mipmap.iv_head_corner05,
            R.mipmap.iv_head_corner06,
            R.mipmap.iv_head_corner07,
            R.mipmap.iv_head_corner08,
            R.mipmap.iv_head_corner09,
            R.mipmap.iv_head_corner10,
            R.mipmap.iv_head_corner11,
            R.mipmap.iv_head_corner12,
            R.mipmap.iv_head_corner13
    };
    private int[] fun123 = new int[]{1, 0, 0};
    private Uri mUri;
    /**
     * Opacity from the slider in 0..1, kept here between drag updates and applied to the centre
     * image only when the drag ends.
     */
    private double alpha = 1.0;
    /**
     * Crop output file; set in initView and read again in onStop to delete it.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_corner_icon);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks for both storage permissions; if they are refused, the screen closes with a toast.
     */
    private void checkPermissions() {
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allow) {
                if (!allow) {
                    finish();
                    ToastUtils.showShort("请给予权限以正常使用功能");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    public void initView() {
        // The flag defaults to true, so only the first ever visit asks for permission, and it is
        // cleared whatever the user answers.
        if ( Paper.book().read("is_first",true)) {
            checkPermissions();
            Paper.book().write("is_first",false);
        }

        headCornerIconAdapter = new HeadCornerIconAdapter(mContext);
        binding.rvHeadCornerIcon.setAdapter(headCornerIconAdapter);
        headCornerIconAdapter.setOnItemClickListener(new HeadCornerIconAdapter.OnPlayClick() {
            @Override
            public void onItemClicks(int position) {
                binding.ivHeadSodaIcon.setImageResource(itemBottom[position]);
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHeadCornerIcon.setLayoutManager(staggeredGridLayoutManager);

        //输入键盘监听
        binding.etSodaInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the Enter key's release is handled and consumed, and only text of two or
                // more characters is applied; every other key event, including Enter's press,
                // returns false so normal typing still works.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (binding.etSodaInput.getText().length()>1) {
                        inputHeadText();
                    }
                } else {
                    return false;
                }
                return true;
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvHeadSeekbar.setText("透明度:\t" + progress);
                // Maps progress to a fraction of the bar's maximum, e.g. 50 of 100 gives 0.5.
                alpha = progress * 1.0 / seekBar.getMax();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.ivSodaShowCenter.setAlpha((float) alpha);
            }
        });
        // The outline shadow colour setters exist only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.seekBar.setOutlineAmbientShadowColor(getColor(R.color.colorPinkFEA));
            binding.seekBar.setOutlineSpotShadowColor(getColor(R.color.colorPinkFEA));
        }
        binding.seekBar.setDrawingCacheBackgroundColor(getColor(R.color.colorPinkFEA));


        //裁剪结果输出的目标文件
        path = "/sdcard/file.jpg";
        // Passed to the crop screen as its output target and loaded from again when the crop
        // returns.
        mUri = Uri.fromFile(new File(path));
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }
    /**
     * Applies the typed text to both the label and the curved-text view, then clears the field.
     * CircleTv is sized to clHeadSave's current size so its oval traces the saved area, and
     * setText comes after the size setters because only it triggers a redraw.
     */
    private void inputHeadText() {
        binding.tvHeadCornerBottom.setText(binding.etSodaInput.getText());
        Log.i("height: ",""+(binding.clHeadSave.getHeight()));
        Log.i("getWidth: ",""+(binding.clHeadSave.getWidth()));
        binding.ctText.setHeight((binding.clHeadSave.getHeight()));
        binding.ctText.setWidth((binding.clHeadSave.getWidth()));
        binding.ctText.setText(binding.etSodaInput.getText().toString());
        binding.ctText.setVisibility(View.VISIBLE);
        binding.etSodaInput.setText("");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_head_soda_back:
                finish();
                break;
            case R.id.iv_head_soda_save:
                // When needShowVip returns true the image is saved at once; otherwise saving runs
                // from the eventFinish callback of VTBEventMgr's statEventCommon.
                if (VTBUserVipUtil.needShowVip()) {
                    saveImg();
                } else {
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            saveImg();
                        }
                    });
                }
                break;
            case R.id.iv_bottom_fun1: {
                // Each tab acts only while its own panel is hidden: funClose hides all three
                // panels and resets their icons, then this tab's panel and highlighted icon are
                // shown. Tapping the tab that is already open does nothing.
                if (binding.rvHeadCornerIcon.getVisibility() == View.INVISIBLE) {
                    funClose();
                    binding.rvHeadCornerIcon.setVisibility(View.VISIBLE);
                    binding.ivBottomFun1.setImageResource(R.mipmap.iv_head_fun1);
                }
            }
            break;
            case R.id.iv_bottom_fun2: {
                if (binding.clHeadFun2.getVisibility() == View.INVISIBLE) {
                    funClose();
                    binding.clHeadFun2.setVisibility(View.VISIBLE);
                    binding.ivBottomFun2.setImageResource(R.mipmap.iv_head_fun3);
                }
            }
            break;
            case R.id.iv_bottom_fun3: {
                if (binding.clHeadFun3.getVisibility() == View.INVISIBLE) {
                    funClose();
                    binding.clHeadFun3.setVisibility(View.VISIBLE);
                    binding.ivBottomFun3.setImageResource(R.mipmap.iv_head_fun5);
                }
            }
            break;
            case R.id.iv_head_show_color1: {
                // Each colour swatch sets CircleTv's colour, which redraws it at once.
                binding.ctText.setTextColor(getColor(R.color.color1ctText1));
            }
            break;
            case R.id.iv_head_show_color2: {
                binding.ctText.setTextColor(getColor(R.color.color2ctText2));
            }
            break;
            case R.id.iv_head_show_color3: {
                binding.ctText.setTextColor(getColor(R.color.black));
            }
            break;
            case R.id.iv_head_show_color4: {
                binding.ctText.setTextColor(getColor(R.color.white));
            }
            break;
            case R.id.iv_head_show_color5: {
                binding.ctText.setTextColor(getColor(R.color.color5ctText5));
            }
            break;
            case R.id.iv_head_show_color6: {
                binding.ctText.setTextColor(getColor(R.color.color6ctText6));
            }
            break;
            case R.id.iv_head_show_color7: {
                binding.ctText.setTextColor(getColor(R.color.color7ctText7));
            }
            break;
            case R.id.iv_head_show_color8: {
                binding.ctText.setTextColor(getColor(R.color.color8ctText8));
            }
            break;
            case R.id.iv_head_show_color9: {
                binding.ctText.setTextColor(getColor(R.color.color9ctText9));
            }
            break;

            case R.id.tv_text_confirm: {
                // Unlike the Enter key path, the confirm button applies the text whatever its
                // length, including empty, which leaves CircleTv drawing no characters but still
                // visible.
                inputHeadText();
            }
            break;
            case R.id.iv_soda_show_center: {
                // The gallery opens only while no picture is shown, so a chosen picture cannot be
                // replaced from here; the add hint is hidden as soon as the picker is launched.
                if (binding.ivSodaShowCenter.getDrawable() == null) {
                    Intent getAlbum = new Intent(Intent.ACTION_PICK);
                    getAlbum.setType("image/*");
                    startActivityForResult(getAlbum, 999);
                    binding.clViewAdd.setVisibility(View.GONE);
                }
            }
            break;
            default:
                break;
        }
    }

    private void saveImg() {
        binding.clHeadSave.buildDrawingCache();
        // Saves whatever clHeadSave draws: the chosen picture, the corner icon and the curved text
        // together, as a PNG. A failed save says so and keeps the screen open.
        File file = ImageUtils.save2Album(binding.clHeadSave.getDrawingCache(), Bitmap.CompressFormat.PNG);
        if (file == null) {
            ToastUtils.showShort("保存失败!");
            return;
        }
        ToastUtils.showShort("保存成功!");
        Log.i("binding.clHeadSave.getDrawingCache();", "" + file);
        finish();
    }

    /**
     * Resets the tab area to all panels hidden and all three tab icons in their unselected images,
     * before a tab opens its own panel.
     */
    private void funClose() {
        binding.rvHeadCornerIcon.setVisibility(View.INVISIBLE);
        binding.clHeadFun2.setVisibility(View.INVISIBLE);
        binding.clHeadFun3.setVisibility(View.INVISIBLE);

        binding.ivBottomFun1.setImageResource(R.mipmap.iv_head_fun2);
        binding.ivBottomFun2.setImageResource(R.mipmap.iv_head_fun4);
        binding.ivBottomFun3.setImageResource(R.mipmap.iv_head_fun6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image is sent on to the system crop screen with a 1:1 frame, a requested 5000
        // by 5000 output scaled to fit, and mUri as the output file; a pick that returns no data
        // or no URI goes no further.
        if (requestCode == 999) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    Intent it = new Intent("com.android.camera.action.CROP");
                    it.setDataAndType(uri, "image/*");
                    it.putExtra("aspectX", 1); // 裁剪框比例
                    it.putExtra("aspectY", 1);
                    Log.i("Build.MODEL", Build.MODEL + "\tmUri:" + mUri + "\turi:" + uri);
                    it.putExtra("outputX", 5000); // 输出图片大小
                    it.putExtra("outputY", 5000);
                    it.putExtra("scale", true);
                    it.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                    this.startActivityForResult(it, 888);
                }
            }
        } else if (requestCode == 888) {
            // Loads the crop written to mUri; a cancelled crop brings the add hint back.
            if (resultCode == RESULT_OK) {
                binding.ivSodaShowCenter.setImageURI(mUri);
            } else {
                binding.clViewAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the screen leaves the foreground, including while the gallery or crop
        // screen is on top; the crop writes the file after that, and the image is set from it on
        // return before the next stop deletes it.
        File file = new File(path);
        if (file.exists()) {
            try {
                if (file.delete()) { //文件删除成功
                    Log.i("HeadCornerIconActivity", path + "文件清除");
                } else { //文件删除失败
                    Log.i("HeadCornerIconActivity", path + "文件残留");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
