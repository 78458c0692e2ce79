/*
 * Shows a simple alert for one bus run. newInstance stores the BusFlightVO as the parcelable PARAM
 * argument, and onCreateDialog reads it back to show its line id and run id in the message. The
 * single button only dismisses the dialog.
 */
package cn.telvobex.feparks.function.bus.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import cn.telvobex.feparks.model.vo.bus.BusFlightVO;
import cn.telvobex.support.component.BaseDialogFragment;

/**
 * 班次时刻表
 */
public class BusFlightTimetableDialogFragment extends BaseDialogFragment {

    public static BusFlightTimetableDialogFragment newInstance(BusFlightVO flight, boolean showBook, boolean showMap) {
        BusFlightTimetableDialogFragment fragment = new BusFlightTimetableDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARAM", flight);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The flight comes from the arguments, which survive recreation of the fragment, rather
        // than from a field.
        BusFlightVO flight = getArguments().getParcelable("PARAM");
        return new AlertDialog.Builder(getActivity())
                .setTitle("班次时刻表")
                .setMessage("线路：" + flight.getLine_id() + "\n班次：" + flight.getId())
                .setPositiveButton("知道了", null)
                .create();
    }
}
