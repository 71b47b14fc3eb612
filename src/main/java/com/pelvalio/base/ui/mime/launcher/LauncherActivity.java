/*
 * Drives the launch screen. A short countdown runs first, then the stored privacy agreement is
 * checked. If there is no agreement, a consent dialog is shown, and accepting it initialises the
 * third-party SDKs, calls the presenter and saves the flag. toMain, declared for the presenter to
 * call, initialises VTBEventMgr and then shows its splash. MainActivity opens only when that
 * splash reports it has finished.
 */
package com.pelvalio.base.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.pelvalio.base.R;
import com.pelvalio.base.common.App;
import com.pelvalio.base.databinding.ActivityLauncherBinding;
import com.pelvalio.base.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * describe： 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * The countdown subscription is assigned in onSubscribe during the subscribe call in onCreate,
     * so it is already set when onDestroy disposes it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0,1,2 at 0s,1s,2s; map turns them into 2,1,0, and take(3) completes after
        // the third. permissionsCheck therefore runs on the main thread about two seconds after
        // launch, and the mapped values are ignored in onNext.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer increaseTime) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A launcher closed before the countdown ends shows no consent dialog.
        disposable.dispose();
    }

    private void start() {
        // The splash is drawn into binding.container. MainActivity is started and the launcher
        // finished only from eventFinish.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // Once the agreement flag is stored, later launches skip the dialog and go straight to
        // initWithPermissions.
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {

                // The SDKs are initialised before the presenter continues, and the flag is saved
                // last, only after acceptance.
                App.getInstance().initThirdSdk();

                presenter.initWithPermissions();

                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the app without storing the flag, so the dialog appears again on
                // the next launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Unlike the agreement page below, the privacy page also receives the app channel
                // and App.APP_PRIVACY.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "图凌图库");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "图凌图库");
                startActivity(intent);
            }
        });
        dialog.show();
    }


    @Override
    public void toMain() {
        // start() is deferred until VTBEventMgr has finished initialising with the app channel,
        // because the splash it shows depends on that manager.
        VTBEventMgr.getInstance().init(LauncherActivity.this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void initView() {

    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
