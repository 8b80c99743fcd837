/*
 * Carries an answer's status code and message text, both as strings.
 */
package add.skc.com.admodule.models;

public class InfoItem {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
