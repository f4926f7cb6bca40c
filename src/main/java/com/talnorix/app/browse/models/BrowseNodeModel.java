/*
 * A Gson-mapped, Parcelable node of a browse tree that carries layout and node types, entity data,
 * params, a next-page type, child nodes, dismiss settings, an overlay config, and click and load
 * action lists. Getters normalize absent values: null strings become empty or NONE, a null
 * dismissable flag becomes false, and a null child list becomes a new empty list that is stored
 * back. Equality and hashing rest on a concatenated key of scalar fields plus the child count, not
 * the children themselves. The parcel constructor must read fields in exactly the order that
 * writeToParcel writes them.
 */
package com.talnorix.app.browse.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.model.LocalizedField;

import java.util.ArrayList;
import java.util.List;

public class BrowseNodeModel implements Parcelable {

    @SerializedName("nodeID")
    private String nodeID;
    @SerializedName("layoutType")
    private String layoutType;
    @SerializedName("nodeType")
    private String nodeType;
    @SerializedName("entityData")
    private EntityDataModel entityData;
    @SerializedName("params")
    private String params;
    @SerializedName("nextPageType")
    private String nextPageType;
    @SerializedName("childNodes")
    private List<BrowseNodeModel> childNodes;
    /**
     * Boxed so that an absent JSON key stays null; isDismissable() maps null to false.
     */
    @SerializedName("isDismissable")
    private Boolean isDismissable;

    @SerializedName("onDismiss")
    private String onDismissParams;
    @SerializedName("dismissRefId")
    private String dismissId;

    @SerializedName("overlayConfig")
    private OverlayCofig overlayConfig;

    @SerializedName("onClickActions")
    private List<UINodeAction> uiNodeClickActions;

    @SerializedName("onLoadActions")
    private List<UINodeAction> uiNodeLoadActions;

    public BrowseNodeModel(String nodeID, String layoutType, String nodeType, EntityDataModel entityData,
                           String params, String nextPageType, List<BrowseNodeModel> childNodes) {
        this.nodeID = nodeID;
        this.layoutType = layoutType;
        this.nodeType = nodeType;
        this.entityData = entityData;
        this.params = params;
        this.nextPageType = nextPageType;
        this.childNodes = childNodes;
    }

    /**
     * Builds a new node from the source's getters with a fresh empty child list. The entity data
     * object is shared, not cloned, and the raw nextPageType field is used rather than the
     * normalized getter. Dismiss, overlay and action fields stay null.
     */
    @NonNull
    public static BrowseNodeModel getCopyWithNoChildren(BrowseNodeModel node){
        return new BrowseNodeModel(node.getUINodeID(),node.getLayoutType(),node.getNodeType(),node.getEntityData(),node.getParams(),node.nextPageType,new ArrayList<>());
    }

    /**
     * Builds a synthetic node through the two-argument constructor, so "moreCard" lands in
     * layoutType, not in nodeID. Both localized texts are the same _more message formatted with
     * the count, so a count of 5 is passed as "5".
     */
    public static BrowseNodeModel getMoreCard(int nodeCount){
        LocalizedField field = new LocalizedField(MessagesManager.getString(R.string._more,String.valueOf(nodeCount)),MessagesManager.getString(R.string._more,String.valueOf(nodeCount)));
        EntityDataModel entityDataModel = new EntityDataModel(field);
        return new BrowseNodeModel("moreCard",entityDataModel);
    }

    @NonNull
    private String getUniqueString() {
        // Requires a non-null entityData; any missing string field contributes the text null to
        // the key.
        return nodeID + entityData.getEntityID() + layoutType + nodeType + params + nextPageType;
    }

    @Override
    public int hashCode() {
        // A standard 17/31 combination of the key's hash and the child count, matching the two
        // things that equals compares.
        int hash = 17;
        hash = 31 * hash + getUniqueString().hashCode();
        hash = 31 * hash + getChildNodes().size();
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrowseNodeModel)) return false;

        BrowseNodeModel other = (BrowseNodeModel) obj;
        // Two nodes with equal keys and, for example, three children each count as equal even when
        // their children differ.
        return other.getUniqueString().equals(getUniqueString()) && other.getChildNodes().size() == getChildNodes().size();
    }

    /**
     * Leaves layoutType, nodeType, params and childNodes null, and the getters supply defaults for
     * them.
     */
    public BrowseNodeModel(String nodeID, EntityDataModel entityData, String nextPageType) {
        this.nodeID = nodeID;
        this.entityData = entityData;
        this.nextPageType = nextPageType;
    }

    public BrowseNodeModel(String layoutType, EntityDataModel entityData) {
        this.layoutType = layoutType;
        this.entityData = entityData;
    }

    @NonNull
    public List<BrowseNodeModel> getChildNodes() {
        // Because the new list is stored, later additions through the returned list stay with this
        // node, and the size checks in equals and hashCode never see null.
        if(childNodes == null){
            childNodes = new ArrayList<>();
        }
        return childNodes;
    }

    public String getDismissId() {
        return dismissId == null ? "" : dismissId;
    }

    public EntityDataModel getEntityData() {
        return entityData;
    }

    public String getLayoutType() {
        return layoutType;
    }

    @NonNull
    public String getNextPageType() {
        // Both null and empty map to NONE, and only the exact lowercase none is upper-cased; other
        // spellings such as None are returned unchanged.
        if(TextUtils.isEmpty(nextPageType)) {
            return "NONE";
        }else if(nextPageType.equals("none")) {
                return "NONE";
        } else {
            return nextPageType;
        }
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getOnDismissParams() {
        return onDismissParams == null ? "" : onDismissParams;
    }

    public OverlayCofig getOverlayConfig() {
        return overlayConfig;
    }

    public String getParams() {
        return params;
    }

    @Nullable
    public String getUINodeID() {
        return nodeID;
    }

    public List<UINodeAction> getUiNodeClickActions() {
        return uiNodeClickActions;
    }

    public List<UINodeAction> getUiNodeLoadActions() {
        return uiNodeLoadActions;
    }

    public Boolean isDismissable() {
        return isDismissable == null ? Boolean.FALSE : isDismissable;
    }

    @Override
    public String toString() {
        return "BrowseNodeModel{" +
                "nodeID='" + nodeID + '\'' +
                ", layoutType='" + layoutType + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", entityData=" + entityData +
                ", params='" + params + '\'' +
                ", nextPageType='" + nextPageType + '\'' +
                ", childNodes=" + childNodes + '\'' +
                ", isDismissable=" + isDismissable + '\'' +
                ", onDismissParams=" + onDismissParams + '\'' +
                ", dismissId=" + dismissId + '}';
    }

    public BrowseNodeModel(Parcel in) {
        nodeID = in.readString();
        layoutType = in.readString();
        nodeType = in.readString();
        // readValue pairs with writeValue, which records the value's type before its data.
        entityData = (EntityDataModel) in.readValue(EntityDataModel.class.getClassLoader());
        params = in.readString();
        nextPageType = in.readString();
        // The flag byte tells a null child list (0) apart from a present one (1 followed by the
        // list), so null survives the round trip.
        if (in.readByte() == 0x01) {
            childNodes = new ArrayList<>();
            in.readList(childNodes, BrowseNodeModel.class.getClassLoader());
        } else {
            childNodes = null;
        }

        // A null flag was written as 0, so it reads back as false, matching what isDismissable()
        // would have returned.
        isDismissable = in.readByte() != 0x00;
        onDismissParams= in.readString();
        dismissId= in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeID);
        dest.writeString(layoutType);
        dest.writeString(nodeType);
        dest.writeValue(entityData);
        dest.writeString(params);
        dest.writeString(nextPageType);
        if (childNodes == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(childNodes);
        }

        if(isDismissable==null){
            dest.writeByte((byte) (0x00));
        }else {
            dest.writeByte((byte) (isDismissable ? 0x01 : 0x00));
        }
        dest.writeString(onDismissParams);
        dest.writeString(dismissId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<BrowseNodeModel> CREATOR = new Parcelable.Creator<BrowseNodeModel>() {
        @Override
        public BrowseNodeModel createFromParcel(Parcel in) {
            return new BrowseNodeModel(in);
        }

        @Override
        public BrowseNodeModel[] newArray(int size) {
            return new BrowseNodeModel[size];
        }
    };
}
