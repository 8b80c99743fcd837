// Stand-in for the GuideView library's DismissType: which tap closes the guide (see GuideView).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A tap outside the message box. */
    outside,
    /** Any tap. */
    anywhere,
    /** A tap inside the target view's area. */
    targetView
}
