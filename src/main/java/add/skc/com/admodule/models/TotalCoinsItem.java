/*
 * Carries an answer whose data is a single string value, beside its status and message texts.
 */
package add.skc.com.admodule.models;

public class TotalCoinsItem {
    private String status;
    private String msg;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
