/*
 * Base for the app's screens. onCreate records the activity with ActivityCleaner, sets the
 * subclass layout, binds ButterKnife views, hooks the optional toolbar back button and styles the
 * status bar, then calls initView before initData. EventBus registration is decided between those
 * two calls. onDestroy undoes the registration, removes the ActivityCleaner entry and releases the
 * view binding.
 */
package com.dordanor.spot3d.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordanor.spot3d.util.ActivityCleaner;
import com.gyf.immersionbar.ImmersionBar;
import com.tanisen.street3d.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutResId(), binds the views, wires the toolbar (when the layout includes one)
 * and then runs initView and initData. With isNeedEventBus set in initView the activity is
 * registered on EventBus until it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    protected Toolbar toolbar;
    protected TextView toolBarTitle;
    protected ImageView toolBarBackImage;
    protected boolean isNeedEventBus;
    private Unbinder unbinder;

    public abstract int getLayoutResId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ActivityCleaner.add(this);
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        // findViewById gives null when the layout has no such id, so these toolbar fields can stay
        // null and subclasses must check them before use.
        toolbar = findViewById(R.id.toolbar);
        toolBarTitle = findViewById(R.id.toolbar_title);
        toolBarBackImage = findViewById(R.id.toolbar_back);
        if (toolBarBackImage != null) {
            toolBarBackImage.setOnClickListener(v -> onFinish());
        }
        setStatusImmersBar();
        initView(savedInstanceState);
        // Checked after initView because subclasses set isNeedEventBus there; setting it in
        // initData comes too late. The isRegistered check avoids registering twice, which EventBus
        // rejects with an exception.
        if (isNeedEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    public void setStatusImmersBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    protected void onFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters whenever registered, whatever isNeedEventBus says, so a registration made
        // elsewhere for this activity is undone too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityCleaner.remove(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
