/*
 * Extends the API response type with a user's identity, email, type, disabled flag, groups,
 * thumbnail and three lists of book ids. Everything is plain get and set except getDisplayName,
 * which builds a readable name from firstName, lastName and id.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.book.ImageModel;
import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;

public class UserDetailsModel extends APIResponse {

    private ArrayList<Integer> assignedBookIds;

    private ArrayList<Integer> availableBookIds;

    private String email;
    private String firstName;
    private String lastName;
    private int id;
    private int siteId;
    private UserTypeEnum type;
    private boolean disabled;
    /**
     * assignedBookIds, availableBookIds and purchasedBookIds are separate lists, and no overlap
     * rule between them is enforced here.
     */
    private ArrayList<Integer> purchasedBookIds;
    private ArrayList<UserGroupModel> groups;
    private ImageModel profilePicThumbnail;

    public ArrayList<Integer> getAssignedBookIds() {
        return assignedBookIds;
    }

    public ArrayList<Integer> getAvailableBookIds() {
        return availableBookIds;
    }

    public String getDisplayName() {
        // A null or empty lastName skips the join and returns firstName as is, which may itself be
        // null. For example, firstName "Ann" with lastName "" gives "Ann".
        if (lastName != null && lastName.length() > 0) {

            String combinedName;
            // A lastName starting with "#" is replaced by the numeric id. For example, firstName
            // "Ann", lastName "#x" and id 42 give "Ann 42".
            if (lastName.startsWith("#")) {
                combinedName = String.format("%s %s", firstName, id);
            } else {
                // With a null firstName, String.format writes the text "null", so firstName null
                // and lastName "Lee" give "null Lee".
                combinedName = String.format("%s %s", firstName, lastName);
            }
            // The trim call removes the padding left when firstName is blank. For example,
            // firstName "" and lastName "Lee" format to " Lee", which trims to "Lee".
            return combinedName.trim();
        }
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public ArrayList<UserGroupModel> getGroups() {
        return groups;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public ImageModel getProfilePicThumbnail() {
        return profilePicThumbnail;
    }

    public ArrayList<Integer> getPurchasedBookIds() {
        return purchasedBookIds;
    }

    public int getSiteId() {
        return siteId;
    }

    public UserTypeEnum getType() {
        return type;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setAssignedBookIds(ArrayList<Integer> assignedBookIds) {
        this.assignedBookIds = assignedBookIds;
    }

    public void setAvailableBookIds(ArrayList<Integer> availableBookIds) {
        this.availableBookIds = availableBookIds;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGroups(ArrayList<UserGroupModel> groups) {
        this.groups = groups;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfilePicThumbnail(ImageModel profilePicThumbnail) {
        this.profilePicThumbnail = profilePicThumbnail;
    }

    public void setPurchasedBookIds(ArrayList<Integer> purchasedBookIds) {
        this.purchasedBookIds = purchasedBookIds;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setType(UserTypeEnum type) {
        this.type = type;
    }

}
