/*
 * Shows a grid of eight tool entries, each opening its own tool screen, and lets the user switch
 * between three icon sizes. The entries are built from parallel arrays indexed 0 to 7, and that
 * index is both the list position and the case in the click switch. The size tabs go through
 * onClickCallback, which resets every tab's style, highlights one, and rebuilds the list with the
 * matching icon array and layout manager. Each resume reports the tab as PAGE_TAB2.
 */
package com.pelvalio.base.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.FraMainOneBinding;
import com.pelvalio.base.entitys.Itemdpi;
import com.pelvalio.base.ui.adapter.LlxxxdpiAdapter;
import com.pelvalio.base.ui.mime.secondary.ToolClockActivity;
import com.pelvalio.base.ui.mime.secondary.ToolMemoryActivity;
import com.pelvalio.base.ui.mime.secondary.ToolMotionActivity;
import com.pelvalio.base.ui.mime.secondary.ToolPhotoActivity;
import com.pelvalio.base.ui.mime.secondary.ToolReciprocalActivity;
import com.pelvalio.base.ui.mime.secondary.ToolTalkActivity;
import com.pelvalio.base.ui.mime.secondary.ToolWeatherActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private LlxxxdpiAdapter llxxxdpiAdapter;
    private List<Itemdpi> lists;
    /**
     * Small, medium and large icon sets, one per size tab. Entry i in each array belongs to tool
     * i, and index 3 uses the same clock icon in all three.
     */
    private int[] photoA = {R.mipmap.iv_smile_1, R.mipmap.iv_birthday_s, R.mipmap.iv_memorial_s, R.mipmap.iv_clock, R.mipmap.iv_smile_5, R.mipmap.iv_smile_6, R.mipmap.iv_smile_7, R.mipmap.iv_smile_8};
    private int[] photoB = {R.mipmap.iv_medium_1, R.mipmap.iv_birthday_xh, R.mipmap.iv_memorial_h, R.mipmap.iv_clock, R.mipmap.iv_medium_5, R.mipmap.iv_medium_6, R.mipmap.iv_medium_7, R.mipmap.iv_medium_8};
    private int[] photoC = {R.mipmap.iv_large_1, R.mipmap.iv_birthday, R.mipmap.iv_memorial_xh, R.mipmap.iv_clock, R.mipmap.iv_large_5, R.mipmap.iv_large_6, R.mipmap.iv_large_7, R.mipmap.iv_large_8};
    /**
     * Titles shared by all three sizes. All four arrays need eight entries in the same order,
     * because the loops run to a fixed 8 and the click switch maps positions 0 to 7.
     */
    private String[] titleA = {"图片相册", "倒数日", "纪念日", "数字时钟", "运动步数", "天气", "手机存储", "每日一言"};

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    @Override
    public void initView() {
        lists = new ArrayList<>();
        // The tab starts in the small size, using photoA in a two-column staggered grid, the same
        // as layoutStyleChange(1).
        for (int i = 0; i < 8; i++) {
            lists.add(new Itemdpi(photoA[i], titleA[i]));
        }
        llxxxdpiAdapter = new LlxxxdpiAdapter(lists, mContext);
        LlxxxdpiAdapter.OnLxdpiClick onLxdpiClick = new LlxxxdpiAdapter.OnLxdpiClick() {
            @Override
            public void onClickLiner(int position) {
                Intent intent = null;
                // Positions 1 and 2 open the same screen and are told apart by widget_type 1 or 2.
                // Any position outside 0 to 7 leaves intent null, so nothing starts.
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, ToolPhotoActivity.class);
                        break;
                    case 1:
                        intent = new Intent(mContext, ToolReciprocalActivity.class);
                        intent.putExtra("widget_type", 1);
                        break;
                    case 2:
                        intent = new Intent(mContext, ToolReciprocalActivity.class);
                        intent.putExtra("widget_type", 2);
                        break;
                    case 3:
                        intent = new Intent(mContext, ToolClockActivity.class);
                        break;
                    case 4:
                        intent = new Intent(mContext, ToolMotionActivity.class);
                        break;
                    case 5:
                        intent = new Intent(mContext, ToolWeatherActivity.class);
                        break;
                    case 6:
                        intent = new Intent(mContext, ToolMemoryActivity.class);
                        break;
                    case 7:
                        intent = new Intent(mContext, ToolTalkActivity.class);
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        };
        llxxxdpiAdapter.setDpiOnClickListener(onLxdpiClick);
        // Two columns with vertical scrolling.
        binding.llOneTwoXxxdpi.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.llOneTwoXxxdpi.setAdapter(llxxxdpiAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This tab event is reported on each onResume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Puts all three size tabs in the unselected color and hides their underline views, so the
     * caller can then mark exactly one as selected.
     */
    public void textColorClear() {
        binding.tvOneOneSmail.setTextColor(mContext.getColor(R.color.colorMainsxxxGone));
        binding.tvOneOneXhdpi.setTextColor(mContext.getColor(R.color.colorMainsxxxGone));
        binding.tvOneOneXxhdpi.setTextColor(mContext.getColor(R.color.colorMainsxxxGone));
        binding.viewSmail.setVisibility(View.GONE);
        binding.viewXhdpi.setVisibility(View.GONE);
        binding.viewXxhdpi.setVisibility(View.GONE);
    }

    /**
     * 页面布局类型
     *
     * @param Layouttype 1 小尺寸  2 中尺寸   3 大尺寸
     */
    public void layoutStyleChange(int Layouttype) {
        // The list is emptied and refilled in place rather than replaced with a new list.
        lists.clear();
        if (1 == Layouttype) {
            for (int i = 0; i < 8; i++) {
                lists.add(new Itemdpi(photoA[i], titleA[i]));
            }
            //重置布局管理器
            binding.llOneTwoXxxdpi.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else if (2 == Layouttype) {
            // Medium and large both use a single-column LinearLayoutManager; only the small size
            // uses the grid.
            for (int i = 0; i < 8; i++) {
                lists.add(new Itemdpi(photoB[i], titleA[i]));
            }
            //重置布局管理器
            binding.llOneTwoXxxdpi.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            // Any value other than 1 or 2, not just 3, takes this branch and uses photoC.
            for (int i = 0; i < 8; i++) {
                lists.add(new Itemdpi(photoC[i], titleA[i]));
            }
            //重置布局管理器
            binding.llOneTwoXxxdpi.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Each case first clears all the tabs, then highlights its own text and underline, then
        // reloads the list. tv_one_one_smail gives size 1, tv_one_one_xhdpi gives 2, and
        // tv_one_one_xxhdpi gives 3.
        switch (view.getId()) {
            case R.id.tv_one_one_smail:
                textColorClear();
                binding.tvOneOneSmail.setTextColor(mContext.getColor(R.color.colorMenu));
                binding.viewSmail.setVisibility(View.VISIBLE);
                layoutStyleChange(1);
                break;
            case R.id.tv_one_one_xhdpi:
                textColorClear();
                binding.tvOneOneXhdpi.setTextColor(mContext.getColor(R.color.colorMenu));
                binding.viewXhdpi.setVisibility(View.VISIBLE);
                layoutStyleChange(2);
                break;
            case R.id.tv_one_one_xxhdpi:
                textColorClear();
                binding.tvOneOneXxhdpi.setTextColor(mContext.getColor(R.color.colorMenu));
                binding.viewXxhdpi.setVisibility(View.VISIBLE);
                layoutStyleChange(3);
                break;
            // Other clicked ids are ignored.
            default:
                break;
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
