// Stand-in for CameraKit's CameraKitEventCallback (com.wonderkiln.camerakit): receives the result of a camera request.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {

    void callback(T event);
}
