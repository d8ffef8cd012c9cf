// Stand-in for the unserved library RxActivityResult (rx_activity_result2): what a started activity returned.
package rx_activity_result2;

import android.content.Intent;

public class Result<T> {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    Result(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int requestCode() {
        return requestCode;
    }

    public int resultCode() {
        return resultCode;
    }

    public Intent data() {
        return data;
    }
}
