/*
 * Builds a custom launcher icon: the user composes a preview layout from a background picture or
 * colour, an optional tinted overlay icon and coloured text, and saving turns that layout's
 * drawing cache into a pinned home-screen shortcut. initView loads the starting picture from the
 * "img" extra, fills four horizontal pick lists through iniRv and prepares the crop file and the
 * drawing cache. Each list's listener edits one part of the preview. A photo goes through a
 * gallery pick (request 999) and then the system crop action (request 888), which writes to a
 * fixed file that then becomes the background. Saving passes the VTBUserVipUtil check or an event
 * callback, then requests the shortcut on Android O and later.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivitySetHeadBinding;
import com.pelvalio.base.ui.adapter.IconColorAdapter;
import com.pelvalio.base.ui.mime.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * DIY设置头像界面
 */
public class SettingHeadActivity extends BaseActivity<ActivitySetHeadBinding, BasePresenter> {

    private ImageView imageViewBack;
    private TextView titleTop;
    private TextView saveText;
    /**
     * Fixed crop output path; mFile and mUri are built from it in initView and reused for every
     * crop, so each crop overwrites the previous one.
     */
    private String imgPath = "/sdcard/cachePhoto" + ".jpeg";
    private File mFile;
    private Uri mUri;
    PackageManager packageManager;
    /**
     * iniRv reassigns this and mIconColorAdapter once per list, so afterwards both hold the fourth
     * list and its adapter.
     */
    private List<Integer> listIcon;
    private IconColorAdapter mIconColorAdapter;
    /**
     * Holds the drawing cache captured at save time and passed to addShortCut as the shortcut
     * icon.
     */
    private Bitmap bitmap;

    /**
     * Nine swatch images shown in the background, icon-colour and text-colour lists; a clicked
     * position in those lists indexes colorData.
     */
    int[] iconData1 = {R.mipmap.iv_color1, R.mipmap.iv_color2, R.mipmap.iv_color3,
            R.mipmap.iv_color4, R.mipmap.iv_color5,
            R.mipmap.iv_color6, R.mipmap.iv_color7, R.mipmap.iv_color8,
            R.mipmap.iv_color9,};
    /**
     * Twelve overlay choices: position 0 is the "none" entry that hides the overlay, positions 1
     * to 11 are the icons shown on top of the background.
     */
    int[] iconData2 = {R.drawable.ic_baseline_do_not_disturb_alt_24,
            R.mipmap.iv_icon1, R.mipmap.iv_icon2, R.mipmap.iv_icon3, R.mipmap.iv_icon4, R.mipmap.iv_icon5,
            R.mipmap.iv_icon6, R.mipmap.iv_icon7, R.mipmap.iv_icon8, R.mipmap.iv_icon9,
            R.mipmap.iv_icon9_1, R.mipmap.iv_icon9_2
    };

    /**
     * Colour resources picked by position, for example position 2 selects color141 for the
     * background, the icon tint or the text.
     */
    int[] colorData = {R.color.colorBlacke4e, R.color.color5b5, R.color.color141,
            R.color.color1e6, R.color.color6d6, R.color.colord55, R.color.color20d,
            R.color.colorb45, R.color.color556, R.color.color6cf};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_set_head);
    }

    @Override
    public void initView() {
        imageViewBack = findViewById(R.id.iv_title_top_left);
        imageViewBack.setOnClickListener(this);
        titleTop = findViewById(R.id.tv_title_top);
        titleTop.setText("DIY图标");
        saveText = findViewById(R.id.tv_title_top_right);
        saveText.setOnClickListener(this);
        saveText.setText("保存");
        saveText.setTextColor(getColor(R.color.colorBlacke4e));
        saveText.setTextSize(15);
        // Copies the field's text to the preview label only when Enter is released; that key-up is
        // reported as handled, and any other key returns false so the field treats it as usual.
        binding.etSetText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    binding.tvSetHeadText.setText(binding.etSetText.getText());
                    return true;
                }
                return false;
            }
        });
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("img");
        // Expects the "img" extra to be present; a value of length 0 or 1 leaves the layout's
        // default picture in place.
        if (imgUrl.length() > 1) {

            Glide.with(mContext).load(imgUrl).into(binding.ivSetHead);
        }

        packageManager = getPackageManager();
        iniRv();
        // mUri is handed to the crop activity as its output and read back once the crop succeeds.
        mFile = new File(imgPath);
        mUri = Uri.fromFile(mFile);
        // Turns on the drawing cache of the composed layout so saveDiyImage can read the whole
        // preview as one bitmap.
        binding.clCatHead.setDrawingCacheEnabled(true);
        binding.clCatHead.buildDrawingCache();


    }

    //背景颜色选择
    IconColorAdapter.OnClick mOnClick = new IconColorAdapter.OnClick() {
        // Shows the colour at the clicked position in place of the background picture, replacing
        // any photo loaded or cropped earlier.
        @Override
        public void onClickLiner(int position) {
            // position indexes colorData (10 entries) while this list shows iconData1 (9 entries),
            // so positions 0 to 8 are reachable.
            binding.ivSetHead.setImageResource(colorData[position]);
        }
    };
    //图标选择,第一项为不显示图标
    IconColorAdapter.OnClick mOnClick2 = new IconColorAdapter.OnClick() {
        @Override
        public void onClickLiner(int position) {
            // Position 0 hides the overlay; any other position shows it with iconData2 at that
            // index, for example position 3 gives iv_icon3.
            if (position == 0) {
                binding.ivSetHeadIcon.setVisibility(View.GONE);
            } else {
                binding.ivSetHeadIcon.setVisibility(View.VISIBLE);
                binding.ivSetHeadIcon.setImageResource(iconData2[position]);
            }
        }
    };

    //图标颜色选择
    IconColorAdapter.OnClick mOnClick3 = new IconColorAdapter.OnClick() {
        @Override
        public void onClickLiner(int position) {
            // A tint needs a visible overlay, so while "none" is chosen a colour click does
            // nothing.
            if (binding.ivSetHeadIcon.getVisibility() == View.GONE) {
                return;
            } else {
                // Tints whatever drawable the overlay currently holds with the colour at the
                // clicked position.
                binding.ivSetHeadIcon.setImageDrawable(
                        tintDrawable(
                                binding.ivSetHeadIcon.getDrawable(),
                                getResources().getColorStateList(colorData[position])));
            }
        }
    };

    /**
     * 染色处理
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // DrawableCompat.wrap lets the tint apply on older platform versions too; the returned
        // drawable is the one to set on the view, which is why callers use the return value.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    //文字颜色选择
    IconColorAdapter.OnClick mOnClick4 = new IconColorAdapter.OnClick() {
        @Override
        public void onClickLiner(int position) {
            // The colour changes only once the label holds text, so a click made before any text
            // is entered is ignored.
            if (binding.tvSetHeadText.getText().length() > 0)
                binding.tvSetHeadText.setTextColor(mContext.getColor(colorData[position]));
        }
    };

    public void iniRv() {
        // Lists pair with listeners by index: rvTwo1 shows iconData1 for the background colour,
        // rvTwo2 shows iconData2 for the overlay, and rvTwo3 and rvTwo4 reuse iconData1 for the
        // icon tint and the text colour.
        int[][] iconDatas = {iconData1, iconData2, iconData1, iconData1};
        IconColorAdapter.OnClick[] onClicks = {mOnClick, mOnClick2, mOnClick3, mOnClick4};
        RecyclerView[] rvTwos = {binding.rvTwo1, binding.rvTwo2, binding.rvTwo3, binding.rvTwo4};
        for (int j = 0; j < 4; j++) {
            listIcon = new ArrayList<>();
            for (int i = 0; i < iconDatas[j].length; i++) {
                listIcon.add(iconDatas[j][i]);
            }
            mIconColorAdapter = new IconColorAdapter(listIcon, mContext);
            mIconColorAdapter.setDpiOnClickListener(onClicks[j]);
            // A one-row horizontal staggered grid, so each list scrolls sideways.
            rvTwos[j].setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            rvTwos[j].setAdapter(mIconColorAdapter);

        }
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
        } else if (id == R.id.text_input_photo) {
            // Both storage permissions must be granted before the gallery opens; otherwise they
            // are requested with code 0 and a toast explains why, and the user taps the button
            // again afterwards.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                //跳转图片选择界面进行选择图片
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                // Request code 999 is matched in onActivityResult to start the crop step.
                startActivityForResult(pickIntent, 999);
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        | ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
                Toast.makeText(getBaseContext(), "请给予存储权限以用于选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_title_top_right) {
            // When membership is required, only members reach saveDiyImage; for anyone else this
            // tap does nothing here.
            if (VTBUserVipUtil.needShowVip()) {  //需要显示vip
                if (VTBUserVipUtil.userIsVipLevel(this)) { //是vip
                    saveDiyImage();
                }
            } else { //不需要显示vip
                // Otherwise saving waits until the event manager calls eventFinish.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        saveDiyImage();
                    }
                });
            }
        }
    }

    private void saveDiyImage() {
        // Math.random() * 3 truncates to 0, 1 or 2, picking one of three tips; 0 falls through to
        // the last branch.
        int tip = (int) (Math.random() * 3);
        if (tip == 1)
            showToast("使用小贴士:" + "diy图标可以创建至多一个快捷方式");
        else if (tip == 2)
            showToast("使用小贴士:" + "想更换快捷方式需要删除之前的快捷方式");
        else
            showToast("使用小贴士:" + "给予app[创建快捷方式]权限后即可正常使用");

        // Reads the drawing cache enabled in initView, so the shortcut icon matches what the
        // preview shows at this moment.
        bitmap = binding.clCatHead.getDrawingCache();
        // Pinned shortcuts need API 26; on older versions the activity just closes without
        // creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addShortCut(mContext, mContext.getString(R.string.app_name), bitmap);
        }
        finish();
    }

    /**
     * 图片选择返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked image is sent to the system crop action at a 1:1 aspect with a 5000 by 5000
        // output written to mUri, and that result comes back as request 888.
        if (requestCode == 999) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            if (uri != null) {
                Intent intentCrop = new Intent("com.android.camera.action.CROP");
                intentCrop.setDataAndType(uri, "image/*");
                intentCrop.putExtra("crop", "true");//crop=true是设置在开启的intent中设置显示的view可以剪裁
                intentCrop.putExtra("aspectX", 1);
                intentCrop.putExtra("aspectY", 1);
                intentCrop.putExtra("outputX", 5000);
                intentCrop.putExtra("outputY", 5000);
                intentCrop.putExtra("scale", true);
                intentCrop.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(intentCrop, 888);
            }
            // This toast appears even when no image was picked, for example after a cancelled
            // pick.
            Toast.makeText(mContext, "导入中...", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 888 && resultCode == RESULT_OK) {
            // A cancelled crop leaves the picture as it was. The view skips a Uri it already
            // shows, so it is cleared first and the new crop in the same file is read again.
            binding.ivSetHead.setImageURI(null);
            binding.ivSetHead.setImageURI(mUri);
            Toast.makeText(mContext, "导入完成!" + mUri.toString(), Toast.LENGTH_SHORT).show();
        }
        // The base class still receives every result, including 999 and 888.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 创建桌面快捷方式
     */
    public void addShortCut(Context context, String shortCutName, Bitmap iconRes) {

        // ShortcutManager exists from API 25; the only caller runs on API 26 or later, so the
        // manager is always obtained there.
        ShortcutManager shortcutManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        }
        // If the launcher cannot pin shortcuts, the method returns without any message.
        boolean supported = shortcutManager.isRequestPinShortcutSupported();
        if (supported) {
            // An empty string results if no launcher activity matches.
            String launcherActivity = getLauncherActivity(getPackageName());
            ComponentName componentName = new ComponentName(getPackageName(), launcherActivity);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setAction("android.intent.action.VIEW");
            // The shortcut id is getUid() as text, so every save uses the same id while that
            // lookup gives the same result.
            ShortcutInfo info = new ShortcutInfo.Builder(context, getUid() + "")
                    .setIcon(Icon.createWithBitmap(iconRes))
                    .setShortLabel(shortCutName)
                    .setIntent(intent).build();
            Intent sender = new Intent(context, MainActivity.class);
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, sender, PendingIntent.FLAG_UPDATE_CURRENT);
            // requestPinShortcut returns false when the request cannot be made, and the user is
            // then asked to allow shortcut creation.
            if (!shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender())) {
                showToast("需要开启创建快捷方式权限");
            }
        }
    }

    /**
     * Queries every MAIN/LAUNCHER activity and keeps the name of the last one whose package equals
     * pkgName; any exception is swallowed, leaving whatever had been found so far.
     */
    private String getLauncherActivity(String pkgName) {
        String mainActivityRel = "";
        try {
            PackageManager localPackageManager = mContext.getPackageManager();
            Intent localIntent = new Intent(Intent.ACTION_MAIN);
            localIntent.setAction(Intent.ACTION_MAIN);
            localIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfoList = localPackageManager.queryIntentActivities(localIntent, PackageManager.GET_ACTIVITIES);
            for (int i = 0; i < resolveInfoList.size(); i++) {
                String pkg = resolveInfoList.get(i).activityInfo.packageName;
                String rel = resolveInfoList.get(i).activityInfo.name;
                if (pkg.equals(pkgName)) {
                    mainActivityRel = rel;
                }
            }
        } catch (Throwable t) {
        }
        return mainActivityRel;
    }

    /**
     * Returns the uid of the named package, or 0 after printing the stack trace when it is not
     * installed; the value only serves as the shortcut id.
     */
    private int getUid() {
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.speedsoftware.rootexplorer", PackageManager.GET_ACTIVITIES);
            return applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
