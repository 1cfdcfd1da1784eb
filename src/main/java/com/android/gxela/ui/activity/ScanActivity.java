/*
 * Scans a QR code and acts on what it contains. onCreate asks for storage and camera permissions
 * if any are missing. It starts the scanner at once, or later from onRequestPermissionsResult once
 * all are granted. The result comes back in onActivityResult, which decodes base64 input and then
 * tries the text as a JSON route, then as a web URL. Anything else is shown as raw text in a
 * dialog, and dismissing the dialog closes the screen.
 */
package com.android.gxela.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.android.gxela.R;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.ui.dialog.MessageDialog;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ScanActivity extends BaseActivity {
    /**
     * Request code passed to the scanner; onActivityResult acts only on results that carry it.
     */
    private final int scanRequestCode = 1;
    private final int scanType = 1;

    private void onMessageDialogDismiss(DialogFragment dialog) {
        finish();
    }

    public void backListener(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result intent leaves the screen open and does nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == scanRequestCode) {
            HmsScan result = data.getParcelableExtra("SCAN_RESULT");
            String input = (result == null) ? "" : result.originalValue;
            if (StringUtils.isEmpty(input)) {
                return;
            }

            // 识别是否base64,若是需要先解码
            String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
            // The pattern accepts only whole groups of four base64 characters, with up to two
            // padding signs at the end. For example, any 8-character run of letters and digits
            // matches and gets decoded. The bytes are turned into a String with the platform's
            // default charset.
            if (Pattern.matches(base64Pattern, input)) {
                byte[] decoded = Base64.decode(input, Base64.DEFAULT);
                input = new String(decoded);
            }

            // 处理json串
            Gson gson = new Gson();
            // On success the route is opened and the screen finishes. A JsonParseException means
            // the text is not a route, and control falls through to the URL check.
            try {
                RouteModel route = gson.fromJson(input, RouteModel.class);
                RouteNavigator.getInstance().openRouteWithCallback(this, route, this::finish);
                finish();
                return;
            } catch (JsonParseException ignored) {
            }

            // 处理url串
            if (input.startsWith("http:") || input.startsWith("https:")) {
                WebParams params = new WebParams();
                params.url = input;
                Intent intent = new Intent(this, AppWebBrowserActivity.class);
                intent.putExtra(RouteNavigator.ROUTE_PARAMS_KEY, params);
                startActivity(intent);
                finish();
                return;
            }

            // Text that is neither a route nor a web URL is shown as it is. The dialog cannot be
            // cancelled, and its dismissal finishes the screen.
            MessageDialog dialog = new MessageDialog(input, (d) -> onMessageDialogDismiss(d));
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "message_dialog");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        List<String> missingPermissions = new ArrayList<>();

        int permissionStatus =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.CAMERA);
        }
        if (missingPermissions.isEmpty()) {
            ScanUtil.startScan(this, scanRequestCode, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create());
        } else {
            // onRequestPermissionsResult checks for request code 1 before it starts the scanner.
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Any denied permission returns without scanning and leaves the screen open. An empty
        // result array passes this loop.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == 1) {
            ScanUtil.startScan(this, scanRequestCode, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create());
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
