/*
 * Lets the user pick a picture from the gallery, crop its central square, and slice that square
 * into 2×2, 3×3 and 3-column by 4-row tile sets, then saves the chosen set to the album. A picked
 * picture goes from onActivityResult into bitmapShow, and cutAll then fills all three tile lists
 * at once. The grid buttons in onClickCallback copy one list into the views and call
 * visibleGoneShow, which records the tile count in num. saveCut reads num to decide which list to
 * write, so saving works only after a grid button has been pressed for the current picture.
 */
package com.pelvalio.base.ui.mime.grid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.common.utils.PermissionManager;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityNineGridBinding;
import com.pelvalio.base.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class NineGridActivity extends BaseActivity<ActivityNineGridBinding, BasePresenter> {
    /**
     * Request code for the gallery pick; onActivityResult handles only results that carry this
     * code.
     */
    private static final int REQUEST_CODE_PICK = 0;

    private List<Bitmap> listPhoto = new ArrayList<>();
    private List<Bitmap> listPhoto4 = new ArrayList<>();
    private List<Bitmap> listPhoto9 = new ArrayList<>();
    private List<Bitmap> listPhoto12 = new ArrayList<>();
    /**
     * The twelve tile views in slot order, as added in initView; the grid branches and
     * visibleGoneShow address slots by this index.
     */
    private List<ImageView> imageViewShow = new ArrayList<>();
    /**
     * Picture last loaded from the gallery; it is null until the first successful pick, and every
     * grid button checks it before showing anything.
     */
    private Bitmap bitmapShow;
    /**
     * Tile count of the grid currently shown: 4, 9 or 12, or 0 when none is chosen, which makes
     * saveCut ask for a grid instead of saving.
     */
    private int num = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_nine_grid);
    }

    @Override
    public void initView() {
        binding.include.ivTitleTopLeft.setOnClickListener(this);
        TextView tv = findViewById(R.id.tv_title_top);
        tv.setText("宫格切图");
        tv.setTextSize(18);
        binding.include.tvTitleTopRight.setBackground(getDrawable(R.mipmap.iv_buttom_bg_pink));
        binding.include.tvTitleTopRight.setText("保存");
        binding.include.tvTitleTopRight.setOnClickListener(this);
        binding.include.tvTitleTopRight.setTextColor(getColor(R.color.white));
        // Added in slot order; the 12-grid branch reads up to index 11, so all twelve entries must
        // be present.
        imageViewShow.add(binding.ivFourGrid1);
        imageViewShow.add(binding.ivFourGrid2);
        imageViewShow.add(binding.ivFourGrid3);
        imageViewShow.add(binding.ivFourGrid4);
        imageViewShow.add(binding.ivFourGrid5);
        imageViewShow.add(binding.ivFourGrid6);
        imageViewShow.add(binding.ivFourGrid7);
        imageViewShow.add(binding.ivFourGrid8);
        imageViewShow.add(binding.ivFourGrid9);
        imageViewShow.add(binding.ivFourGrid10);
        imageViewShow.add(binding.ivFourGrid11);
        imageViewShow.add(binding.ivFourGrid12);
        // Only non-VIP users are reported to the event manager when the screen opens.
        if (!VTBUserVipUtil.isVip())
            VTBEventMgr.getInstance().statEventActivity(this);
    }
    /**
     * Rebuilds all three tile lists from bitmapShow in one pass, so switching grids later needs no
     * recutting; with no picture loaded it returns before clearing the lists.
     */
    public void cutAll(){
        //当传入的图片不是正方形时就把它切成正方形。切出其中央的正方形
        if(bitmapShow==null)
            return;
        listPhoto4.clear();
        listPhoto9.clear();
        listPhoto12.clear();
        int max;
        Bitmap bitmap;
        // Example: a 1200×900 picture keeps the 900×900 square starting at x = 150, while a square
        // picture takes the else branch with offset 0.
        if (bitmapShow.getWidth() > bitmapShow.getHeight()) {// 宽大于高
            max = bitmapShow.getHeight();
            bitmap = Bitmap.createBitmap(bitmapShow, (bitmapShow.getWidth() - bitmapShow.getHeight()) / 2, 0, max, max,
                    null,
                    false);
        } else {// 高大于宽
            max = bitmapShow.getWidth();
            bitmap = Bitmap.createBitmap(bitmapShow, 0, (bitmapShow.getHeight() - bitmapShow.getWidth()) / 2, max, max,
                    null,
                    false);
        }
        //四宫格切割
        max/=2;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                Bitmap bitmapT = Bitmap.createBitmap(bitmap, max * j,max * i, max, max, null, false);
                listPhoto4.add(bitmapT);
            }
        }
        //九宫格切割
        max*=2;
        // For a 900 side, size = 300 gives nine 300×300 tiles in row-major order (index = row × 3
        // + column).
        int size = max/3;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                Bitmap bitmapT = Bitmap.createBitmap(bitmap, size * j, size * i, size, size, null, false);
                listPhoto9.add(bitmapT);
            }
        }
        //12宫格切割：3列4行
        int sizeH = size * 3 / 4;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
                Bitmap bitmapT = Bitmap.createBitmap(bitmap, size * j,sizeH * i, size, sizeH, null, false);
                listPhoto12.add(bitmapT);
            }
        }
    }
    @Override
    public void bindEvent() {
        // Routes the layout's click bindings to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_top_left: //返回
                finish();
                break;
            case R.id.tv_title_top_right: //保存
                // When needShowVip is true the tiles are saved at once; otherwise saving waits for
                // the event manager's eventFinish callback.
                if(VTBUserVipUtil.needShowVip()){
                    saveCut();
                }else {
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            saveCut();
                        }
                    });
                }
                break;
                case R.id.bt_input_photo: //选择相片
                    // The gallery pick starts only after both storage permissions are granted; a
                    // refusal does nothing here.
                    PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isPass) {
                            if (isPass) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, REQUEST_CODE_PICK);
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
            case R.id.iv_grid_fun4:
                if(bitmapShow!=null){
                    // Tiles go straight into slots 0 to 3 in row-major order; visibleGoneShow then
                    // sizes and reveals those four slots.
                    if(listPhoto4.size()>=4){
                        for (int i = 0; i < 4; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto4.get(i));
                        }
                    }
                    visibleGoneShow(4);
                }else {
                    ToastUtils.showShort("请选择本地图片");
                }
                break;
            case R.id.iv_grid_fun9:
                if(bitmapShow!=null){
                    // Slots are not filled in tile order: slots 0 and 1 get tiles 0 and 1, slots 2
                    // and 3 get tiles 3 and 4, slot 4 gets tile 2, and slots 5 to 8 get the tile
                    // with their own index.
                    if(listPhoto9.size()>=9){
                        for (int i = 0; i < 2; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto9.get(i));
                        }
                        for (int i = 2; i < 4; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto9.get(i + 1));
                        }
                        imageViewShow.get(4).setImageBitmap(listPhoto9.get(2));
                        for (int i = 5; i < 9; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto9.get(i));
                        }
                    }
                    visibleGoneShow(9);
                }else {
                    ToastUtils.showShort("请选择本地图片");
                }
                break;
            case R.id.iv_grid_fun12:
                if(bitmapShow!=null){
                    // The first five slots use the same mapping as the 9-grid, then slots 5 to 11
                    // take tiles 5 to 11. Unlike the 4 and 9 branches, a short list shows an error
                    // toast, though the grid is still revealed.
                    if(listPhoto12.size()>=12){
                        for (int i = 0; i < 2; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto12.get(i));
                        }
                        for (int i = 2; i < 4; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto12.get(i + 1));
                        }
                        imageViewShow.get(4).setImageBitmap(listPhoto12.get(2));
                        for (int i = 5; i < 12; i++) {
                            imageViewShow.get(i).setImageBitmap(listPhoto12.get(i));
                        }
                    }else {
                        ToastUtils.showShort("裁剪有误");
                    }
                    visibleGoneShow(12);
                }else {
                    ToastUtils.showShort("请选择本地图片");
                }
                break;
        }
    }

    /**
     * Asks for storage permission, then writes every tile of the grid named by num to the album as
     * JPEG and logs each saved path. A successful save or a refused permission finishes the
     * activity; with no grid chosen it only shows a toast and stays open.
     */
    public void saveCut(){
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isPass) {
                if (isPass) {
                    // num is set only by visibleGoneShow, so it reflects the last grid button
                    // pressed, or 0 after a new pick.
                    switch (num) {
                        case 4:
                            for (int i = 0; i < listPhoto4.size(); i++) {
                                LogUtil.e("------------------",ImageUtils.save2Album(listPhoto4.get(i),  Bitmap.CompressFormat.JPEG).getPath());
                            }
                            break;
                        case 9:
                            for (int i = 0; i < listPhoto9.size(); i++) {
                                LogUtil.e("------------------",ImageUtils.save2Album(listPhoto9.get(i),  Bitmap.CompressFormat.JPEG).getPath());
                            }
                            break;
                        case 12:
                            for (int i = 0; i < listPhoto12.size(); i++) {
                                LogUtil.e("------------------",ImageUtils.save2Album(listPhoto12.get(i),Bitmap.CompressFormat.JPEG).getPath());

                            }
                            break;
                        default:
                            if(bitmapShow==null){
                                ToastUtils.showShort("请选择本地图片");
                            }else {
                                ToastUtils.showShort("请选择切割方式");
                            }
                            return;
                    }
                    ToastUtils.showShort("图片已保存至本地");
                } else {
                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                }
                finish();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    /**
     * Switches the tile area to a grid of typeNum cells: hides the whole-picture view, records
     * typeNum in num, sizes and shows the first typeNum slots, and hides the rest.
     */
    public void visibleGoneShow(int typeNum){
        if(binding.ivGridShow.getVisibility()==View.VISIBLE)
            binding.ivGridShow.setVisibility(View.GONE);
        num = typeNum;
        int width = binding.clParentShow.getWidth();
        // Height also comes from the container's width, so the grid fills a square as wide as the
        // container. With width 1080: 4 gives 540×540, 9 gives 360×360, and 12 gives 360×270,
        // matching the tiles' 4:3 shape.
        int height = binding.clParentShow.getWidth();
        // Any other value, such as the 0 used after a new pick, leaves the sizes unchanged; the
        // first loop then shows nothing and the second hides every slot.
        switch (typeNum) {
            case 4:
                width/=2;
                height/=2;
                break;
            case 9:
                width/=3;
                height/=3;
                break;
            case 12:
                width/=3;
                height/=4;
                break;
        }
        //显示选中
        for (int i = 0; i < typeNum; i++) {
            if(imageViewShow.get(i).getVisibility()==View.GONE){
                imageViewShow.get(i).setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = imageViewShow.get(i).getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imageViewShow.get(i).setLayoutParams(layoutParams);
        }
        //隐藏未选中
        for (int i = typeNum; i < imageViewShow.size(); i++) {
            if(imageViewShow.get(i).getVisibility()==View.VISIBLE)
                imageViewShow.get(i).setVisibility(View.GONE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK) {
                Uri imageUri = data.getData();
                try{
                    // cutAll runs right after loading, so the tile lists always match the current
                    // bitmapShow before any grid is shown. A grid chosen for an earlier picture is
                    // put away: the new picture shows whole until a grid is chosen again.
                    bitmapShow = BitmapUtil.ImageSizeCompress(imageUri,mContext);
                    cutAll();
                    // visibleGoneShow(0) hides all slots, resets num and also hides ivGridShow, so
                    // the next line has to make the preview visible again.
                    visibleGoneShow(0);
                    binding.ivGridShow.setVisibility(View.VISIBLE);
                    binding.ivGridShow.setImageBitmap(bitmapShow);
                    binding.ivBackgroundGrid.setImageBitmap(bitmapShow);
                }catch(Exception e){
                    e.printStackTrace();
                    Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when loading succeeded, since the catch returns first.
                Log.i("REQUEST_CODE_PICK", imageUri.toString() +"\tData:"+ data.getDataString());
            }
        }
    }

}
