/*
 * Shows the live camera preview as the wallpaper: the service hands out a CameraEngine for each
 * wallpaper instance, and each engine holds at most one open Camera. onCreate reads the camera id
 * and settings, then openCamera starts the preview on the engine's surface. onSurfaceChanged and
 * onVisibilityChanged reopen the camera and call applyParameters, which copies stored picture
 * size, white balance, focus mode and color effect into it and sets its rotations. Hiding the
 * wallpaper or destroying the engine stops the preview and releases the camera, so the next
 * openCamera opens it afresh.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;

import app.wallpaper.WallpaperSettings;

public class CameraLiveWallpaper extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new CameraEngine();
    }


    public final class CameraEngine extends Engine implements Camera.PreviewCallback {
        /**
         * Null whenever no camera is held; each path that releases it also sets it back to null,
         * and openCamera relies on that to decide whether to open.
         */
        public Camera camera;
        /**
         * Replaced in onCreate by the stored camera id; it picks both the device opened in
         * openCamera and the per-camera preference keys built with joinWithSuffix in
         * applyParameters.
         */
        public int cameraId = 0;

        /**
         * Supplies the camera id for CameraInfo and the stored rotation correction used by
         * applyParameters.
         */
        public WallpaperSettings cameraConfig;
        public SharedPreferences preferences;

        /**
         * Reads one Parameters object, changes only the settings whose stored value differs from
         * the camera's current one, then commits everything with a single setParameters call; if
         * getParameters throws, nothing is applied.
         */
        public void applyParameters() {
            Camera.Parameters parameters;
            try {
                parameters = camera.getParameters();
            } catch (Exception e) {
                return;
            }
            // Picture Size
            String pictureSize = preferences.getString(MyApplication.LocaleHelper.joinWithSuffix(cameraId, getString(R.string.key_picture_size)), null);
            // The stored size must read WIDTHxHEIGHT: for "1920x1080" the separator index is 4,
            // giving width 1920 and height 1080.
            if (pictureSize != null) {
                int separator = pictureSize.indexOf('x');
                int width = Integer.parseInt(pictureSize.substring(0, separator));
                int height = Integer.parseInt(pictureSize.substring(separator + 1));
                Camera.Size current = parameters.getPictureSize();
                // Here and for the settings below, a value is written only when the camera reports
                // a current one and it differs; a null current value leaves the setting untouched.
                if (current != null && (current.width != width || current.height != height))
                    parameters.setPictureSize(width, height);
            }

            String whiteBalance = preferences.getString(MyApplication.LocaleHelper.joinWithSuffix(cameraId, getString(R.string.key_white_balance)), null);
            if (whiteBalance != null) {
                String current = parameters.getWhiteBalance();
                if (current != null && !current.equals(whiteBalance))
                    parameters.setWhiteBalance(whiteBalance);
            }
            // Focus Mode
            String focusMode = preferences.getString(MyApplication.LocaleHelper.joinWithSuffix(cameraId, getString(R.string.key_focus_mode)), null);
            if (focusMode != null) {
                String current = parameters.getFocusMode();
                if (current != null && !current.equals(focusMode))
                    parameters.setFocusMode(focusMode);
            }
            // Color Effect
            String colorEffect = preferences.getString(MyApplication.LocaleHelper.joinWithSuffix(cameraId, getString(R.string.key_color_effect)), null);
            if (colorEffect != null) {
                String current = parameters.getColorEffect();
                if (current != null && !current.equals(colorEffect))
                    parameters.setColorEffect(colorEffect);
            }

            int degrees = 0;
            // Maps the display rotation constant to degrees; a value outside the four cases leaves
            // degrees at 0.
            int rotation = ((WindowManager)
                    getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraConfig.cameraId, info);
            // The correction is an extra offset stored as a string, default "0", and added to both
            // angles; a non-numeric value makes parseInt throw.
            int correction = Integer.parseInt(cameraConfig.prefs.getString(
                    cameraConfig.context.getString(R.string.key_correct_rotation), "0"));
            // Angle passed to setRotation: for a back camera with orientation 90 on a display at
            // ROTATION_90 with no correction, (90 - 90 + 0 + 360) % 360 = 0.
            int previewRotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (info.orientation + degrees + correction + 360) % 360
                    : (info.orientation - degrees + correction + 360) % 360;

            // Rotation, camera info and correction are read again for the preview's display
            // orientation; for a front camera with orientation 270 at ROTATION_0 with no
            // correction, this gives (360 - 270 % 360) % 360 = 90, while previewRotation above
            // gives 270.
            degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraConfig.cameraId, info);
            correction = Integer.parseInt(cameraConfig.prefs.getString(
                    cameraConfig.context.getString(R.string.key_correct_rotation), "0"));
            // front-facing display orientation is mirrored
            int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees + correction) % 360) % 360
                    : (info.orientation - degrees + correction + 360) % 360;

            // The rotation only goes into the Parameters object here and takes effect with
            // setParameters below.
            parameters.setRotation(previewRotation);
            try {
                // If setParameters throws, the display orientation is not set either and only a
                // toast reports it.
                camera.setParameters(parameters);
                camera.setDisplayOrientation(orientation);
            } catch (Exception e) {
                Toast.makeText(CameraLiveWallpaper.this.getApplicationContext(), "Something went error!", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Camera.open throws if the camera is missing or held elsewhere. The error is only
         * reported by a toast, so camera can stay null. A camera this engine already holds is kept.
         */
        public void openCamera() {
            if (camera != null) {
                return;
            }
            try {
                camera = Camera.open(cameraId);
                camera.setPreviewDisplay(getSurfaceHolder());
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(CameraLiveWallpaper.this.getApplicationContext(), "Something went error!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            // The camera id is read both for the settings object and for cameraId; both must be
            // set before openCamera, which opens cameraId.
            this.cameraConfig = new WallpaperSettings(getApplicationContext(),
                    WallpaperSettings.getCameraIdSetting(getApplicationContext()));
            this.preferences = getApplicationContext().getSharedPreferences("key_walkaround_settings", Context.MODE_PRIVATE);
            cameraId = WallpaperSettings.getCameraIdSetting(getApplicationContext());

            openCamera();
            setTouchEventsEnabled(false);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            // The preview is stopped and the callback cleared before release; an exception is only
            // printed, and the field is still reset to null.
            if (camera != null) {
                try {
                    camera.stopPreview();
                    camera.setPreviewCallback(null);
                    camera.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                camera = null;
            }
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera frameCamera) {
            // Hands each frame's buffer back to the camera's callback buffer queue for reuse.
            frameCamera.addCallbackBuffer(data);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            super.onSurfaceChanged(surfaceHolder, format, width, height);
            // Only while the surface is first being created are parameters applied and the preview
            // pointed at the new holder; an IOException releases the camera and clears the field.
            if (surfaceHolder.isCreating()) {
                try {
                    if (camera != null) {
                        applyParameters();
                        camera.setPreviewDisplay(surfaceHolder);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    camera.release();
                    camera = null;
                }
            }
            // A visible wallpaper reopens a camera released earlier; if one is still held,
            // openCamera returns at once.
            if (isVisible()) {
                openCamera();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
            // Only delegates to Engine; touch events are turned off in onCreate.
            super.onTouchEvent(motionEvent);
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            // Showing the wallpaper opens the camera if needed and reapplies stored settings;
            // applyParameters runs after openCamera has already started the preview.
            if (isVisible) {
                openCamera();
                try {
                    if (camera != null) {
                        applyParameters();
                        camera.setPreviewDisplay(getSurfaceHolder());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Hiding releases the camera the same way onDestroy does, so while hidden the
                // engine holds no camera.
                if (camera != null) {
                    try {
                        camera.stopPreview();
                        camera.setPreviewCallback(null);
                        camera.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    camera = null;
                }
            }
        }
    }
}
