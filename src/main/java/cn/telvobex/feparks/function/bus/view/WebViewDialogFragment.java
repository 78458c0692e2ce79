/*
 * Walks the user through a list of web pages one at a time, asking for agreement on each, and
 * reports the final agreement or a refusal to a listener. currIndex selects the page in urlList,
 * and loadUrl loads that page and rebinds the agree button. nextStep advances the index and calls
 * loadUrl again. The dialog is made non-cancelable, and the web view's loading progress drives the
 * progress bar.
 */
package cn.telvobex.feparks.function.bus.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.support.component.BaseDialogFragment;

import java.util.ArrayList;

/**
 * 逐页展示网页并确认同意的Dialog
 */
public class WebViewDialogFragment extends BaseDialogFragment {

    private WebView webView;
    private TextView agreeBtn;
    private TextView refuseBtn;
    private ProgressBar progressBar;


    private DialogListener listener;

    private ArrayList<String> urlList;
    /**
     * Index into urlList of the page on screen; it starts at the first page and only moves
     * forward.
     */
    private int currIndex = 0;


    public interface DialogListener {

        void onAgreeClick();

        void onRefuseClick();
    }


    /**
     * The URL list is stored under "PARAM" and read in onCreateView; its order is the order in
     * which the pages are shown.
     */
    public static WebViewDialogFragment newInstance(ArrayList<String> list) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("PARAM", list);
        fragment.setArguments(bundle);

        return fragment;
    }


    public class FEWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Any value below 100 shows the bar at that percentage; at 100 the page has loaded and
            // the bar is removed from the layout.
            if (newProgress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }


    private void nextStep() {
        currIndex++;
        loadUrl();
    }


    private void loadUrl() {
        try {
            // More pages remain when the list is longer than currIndex + 1. With three URLs,
            // indexes 0 and 1 get "同意，下一步", which advances. Index 2 gets "同意", which closes the
            // dialog and calls onAgreeClick.
            if (urlList.size() > (currIndex + 1)) {
                agreeBtn.setText("同意，下一步");
                agreeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nextStep();
                    }
                });
            } else {
                agreeBtn.setText("同意");
                agreeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewDialogFragment.this.dismiss();
                        if (listener != null) {
                            listener.onAgreeClick();
                        }
                    }
                });
            }

            // With an empty list the button still reads "同意", but get(0) throws; the exception is
            // caught below and nothing is loaded.
            String url = urlList.get(currIndex);
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        View view = inflater.inflate(R.layout.webview_dialog, null);

        try {
            webView = (WebView) view.findViewById(R.id.web_view);

            agreeBtn = (TextView) view.findViewById(R.id.agree_btn);

            refuseBtn = (TextView) view.findViewById(R.id.refuse_btn);

            progressBar = (ProgressBar) view.findViewById(R.id.web_progress);

            webView.setWebChromeClient(new FEWebChromeClient());

            // Back presses and outside taps cannot close the dialog, so the user has to answer
            // with the agree or refuse button.
            this.setCancelable(false);
            urlList = getArguments().getStringArrayList("PARAM");
            loadUrl();


            refuseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before notifying the listener, in the same order as the final
                    // agree step.
                    WebViewDialogFragment.this.dismiss();

                    if (listener != null) {
                        listener.onRefuseClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            this.dismiss();
        }

        return view;
    }


    public void setListener(DialogListener listener) {
        this.listener = listener;
    }


}
