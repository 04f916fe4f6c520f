/*
 * Chooses the video source for a new object: either a local video picked through the system
 * content chooser or an RTSP address typed into a text box, plus a copy-to-project flag. Picking a
 * radio option enables the widgets for that mode and disables the others. The picked URI is kept
 * in pickedUri. When the page stops being visible, the mode, flag and URI are written into one
 * ImageSource and sent to the host, which must implement VideoOptListener and also receives the
 * defaults on attach.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belbetia.R;

public class VideoOptFragment extends Fragment
{
    RadioGroup typeGroup;
    RadioButton localOptionRadio, rtspOptionRadio;
    EditText rtspEdit;
    CheckBox copyCheck;

    Button selectVideoButton;

    /**
     * The one ImageSource sent on attach and on every page leave; the host gets this instance each
     * time.
     */
    ImageSource settings=new ImageSource();
    // The picker's URI, kept apart so that an address typed in RTSP mode does not replace it.
    Uri pickedUri;
    VideoOptListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (VideoOptListener)(Activity)context;
            // Reports the default source at once, before any view exists.
            listener.onVideoSettingsChanged(settings);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater f, ViewGroup treeView, Bundle savedInstanceState)
    {
        View myView=f.inflate(R.layout.frag_newobj_video_opt,treeView,false);
        bindViews(myView);
        return myView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1007 is the request code used by the select button; a cancelled or failed pick clears
        // the URI.
        if (requestCode==1007) {
            if (resultCode==Activity.RESULT_OK) {
                settings.uri=data.getData();
            }
            else
                settings.uri=null;
            pickedUri=settings.uri;
        }
    }

    public void bindViews(View myView) {
        selectVideoButton = (Button)myView.findViewById(R.id.buttonNewVideoSelectVideo);
        selectVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for any video type that can be opened as a stream, through a chooser titled
                // "Select Video"; the result comes back to onActivityResult with code 1007.
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, "Select Video"),1007);
            }
        });

        typeGroup = (RadioGroup)myView.findViewById(R.id.radioGroupNewVideoTypeVideo);
        localOptionRadio = (RadioButton)myView.findViewById(R.id.radioButtonNewVideoOption1);
        rtspOptionRadio = (RadioButton)myView.findViewById(R.id.radioButtonNewVideoOption3);
        // The handler uses copyCheck and rtspEdit, which are bound a few lines below; both are set
        // before any later change reaches it.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Local mode enables the picker and the copy flag and locks the address box; RTSP
                // mode does the reverse. Any other id changes nothing.
                if (checkedId==R.id.radioButtonNewVideoOption1) {
                    selectVideoButton.setEnabled(true);
                    copyCheck.setEnabled(true);
                    rtspEdit.setEnabled(false);
                }
                else
                    if (checkedId==R.id.radioButtonNewVideoOption3) {
                        selectVideoButton.setEnabled(false);
                        copyCheck.setEnabled(false);
                        rtspEdit.setEnabled(true);
                    }
            }
        });

        rtspEdit = (EditText)myView.findViewById(R.id.editTextNewVideoSelectVideoRTSP);
        // The address box starts locked and opens only when the RTSP option is chosen.
        rtspEdit.setEnabled(false);
        copyCheck = (CheckBox)myView.findViewById(R.id.checkBoxNewVideoCopyProject);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Report the values when the page is left
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
        {
            try {
                // local is true only when the local option is checked, so with neither option
                // checked the source is treated as RTSP.
                settings.local= localOptionRadio.isChecked();
                settings.copyProject=copyCheck.isChecked();
                // The URI comes from the address field only in RTSP mode with non-empty text.
                // In local mode it is the picker's URI, or null, never an address left from RTSP
                // mode. In RTSP mode with empty text the URI is kept.
                if (!settings.local && rtspEdit.getText()!=null && rtspEdit.getText().length()>0)
                    settings.uri=Uri.parse(rtspEdit.getText().toString());
                else if (settings.local)
                    settings.uri=pickedUri;
                // The same settings object is sent each time.
                listener.onVideoSettingsChanged(settings);
            } catch (Exception e) {
                // Reached when views are still null before onCreateView or the listener is
                // missing; the report is skipped and only logged.
                Log.e(AppConstants.TAG,"### Error actualzando valores. Conocido");
            }
        }
    }

    /**
     * Host side: receives the source on attach and on each page leave.
     */
    public interface VideoOptListener
    {
        public void onVideoSettingsChanged(ImageSource source);
    }

}
