/*
 * Base fragment that gives subclasses a toast helper, a keyboard-hiding helper and a one-button
 * alert dialog. It also keeps a Google Play services client with the location API connected from
 * onCreate until onDestroy. The dialog stores its listener in a public field, which the OK button
 * reads when pressed.
 */
package com.fenbedex.inderlok.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class BaseFragment extends Fragment {
  private GoogleApiClient mGoogleApiClient;

  private static final int REQUEST_CHECK_SETTINGS = 666;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The client is built from getActivity(), so the fragment must already be attached when
    // onCreate runs; connect() returns at once and the connection completes asynchronously.
    mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
        .addApi(LocationServices.API)
        .build();
    mGoogleApiClient.connect();
  }

  @Override
  public void onDestroy() {
    // Pairs with the connect() in onCreate, so the client does not outlive the fragment.
    mGoogleApiClient.disconnect();
    super.onDestroy();
  }


  public void showToast(String msg) {
    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
  }

  /**
   * Static, so it can be called with any activity; it needs only that activity's focused view to
   * get a window token.
   */
  public static void hideKeyboard(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    //Find the currently focused view, so we can grab the correct window token from it.
    View view = activity.getCurrentFocus();
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
      view = new View(activity);
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }


  public onDialogClickListener onDialogClickListener;

  interface onDialogClickListener {
    void onPositive();

    void onNegative();
  }

  /**
   * The OK button reads the listener from the field at click time. Calling showOKAlert again while
   * an earlier dialog is still open therefore makes that dialog's OK button call the newer
   * listener.
   */
  public void showOKAlert(String message, onDialogClickListener onDialogClickListener) {
    this.onDialogClickListener = onDialogClickListener;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(message);
    // Dialog Positive Click
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaseFragment.this.onDialogClickListener.onPositive();
      }
    });
    AlertDialog alert = builder.create();
    alert.show();
  }



}
