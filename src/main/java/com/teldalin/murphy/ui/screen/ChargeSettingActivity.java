/*
 * Lets the user pick one of three charge-screen options through three switches that act like radio
 * buttons: the selected switch is checked and disabled so it can't be turned off directly. The
 * starting choice comes from the intent extra "chargeScreenSetIndex". Each change is saved at once
 * through SettingsStore as a duration, and finish hands the final index back to the caller with
 * RESULT_OK under the same extra name.
 */
package com.teldalin.murphy.ui.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.teldalin.murphy.ui.base.BaseActivity;

import lib.sdk.core.prefs.SettingsStore;
import lib.sdk.core.util.ChargeDurationHelper;
import lib.sdk.core.util.ResourceHelper;

public class ChargeSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the checked switch, from 0 to 2; it stays 0 when the intent carries no value.
     */
    private int selectedIndex;
    private Switch[] switches = new Switch[3];

    @Override
    public void finish() {
        // Exits through finish, including the back control, return the current index, so the
        // caller learns the choice even though it has already been saved.
        Intent intent = new Intent().putExtra("chargeScreenSetIndex", selectedIndex);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getApplicationContext(), "lock_activity_charge_setting");
    }

    @Override
    public void initData(Bundle savedInstanceState, Intent intent) {
        selectedIndex = intent.getIntExtra("chargeScreenSetIndex", selectedIndex);
    }

    @Override
    public void initView() {
        findViewById(ResourceHelper.getId(getApplicationContext(), "img_title_back")).setOnClickListener(this);
        TextView titleView = findViewById(ResourceHelper.getId(getApplicationContext(), "text_title_word"));
        titleView.setText(ResourceHelper.getStringId(getApplicationContext(), "lock_charge_set_title"));

        switches[0] = findViewById(ResourceHelper.getId(getApplicationContext(), "charge_set_switch1"));
        switches[1] = findViewById(ResourceHelper.getId(getApplicationContext(), "charge_set_switch2"));
        switches[2] = findViewById(ResourceHelper.getId(getApplicationContext(), "charge_set_switch3"));
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tag holds the switch's array index, which the loop below sets.
                int index = (int) buttonView.getTag();
                // Unchecked events are ignored, including the one fired when the old switch is
                // cleared below. So are re-checks of the switch that is already selected.
                if (isChecked && index != selectedIndex) {
                    long duration = 0;
                    // Index 0 saves 0, index 1 saves ChargeDurationHelper.getDuration(1) and index
                    // 2 saves getDuration(3).
                    switch (index) {
                        case 0:
                            duration = 0;
                            break;
                        case 1:
                            duration = ChargeDurationHelper.getDuration(1);
                            break;
                        case 2:
                            duration = ChargeDurationHelper.getDuration(3);
                            break;
                        default:
                            break;
                    }
                    SettingsStore.saveChargeDuration(ChargeSettingActivity.this, duration);

                    // selectedIndex still names the old switch at this point, so the old switch is
                    // re-enabled and unchecked before the index is replaced. Updating the index
                    // first would leave two switches checked.
                    switches[index].setEnabled(false);
                    switches[selectedIndex].setEnabled(true);
                    switches[selectedIndex].setChecked(false);
                    selectedIndex = index;
                }
            }
        };
        for (int i = 0; i < switches.length; i++) {
            // The starting switch is checked before the listener is attached, so opening the
            // screen saves nothing.
            if (i == selectedIndex) {
                switches[i].setChecked(true);
                switches[i].setEnabled(false);
            }
            switches[i].setOnCheckedChangeListener(checkedChangeListener);
            switches[i].setTag(i);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceHelper.getId(getApplicationContext(), "img_title_back")) {
            finish();
        }
    }
}
