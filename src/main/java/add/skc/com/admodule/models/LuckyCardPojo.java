package add.skc.com.admodule.models;

/**
 * Answer of request 10023; nothing reads its fields.
 */
public class LuckyCardPojo {
}
