/*
 * Maps a role name to a short code: SITE_ADMIN becomes SITE, SYSTEM_ADMIN becomes SYSTEM,
 * BOOK_AUTHOR becomes BOOK, and any other name becomes null.
 */
package app.model.role;

public class RoleType {
    public final String value;

    public RoleType(String value) {
        // A null argument throws a NullPointerException from the string switch.
        switch (value) {
            case ("SITE_ADMIN"):
                this.value = "SITE";
                break;
            case ("SYSTEM_ADMIN"):
                this.value = "SYSTEM";
                break;
            case ("BOOK_AUTHOR"):
                this.value = "BOOK";
                break;
            default:
                this.value = null;
                break;
        }
    }
}
