/*
 * A Gson-mapped value holder describing a group of cards: node and entity identifiers, a group
 * name, a card count, and an optional title and subtitle. Each serialized name matches its field
 * name, so the JSON keys are nodeID, entityID, groupName, cardsCount, title and subTitle.
 */
package com.talnorix.app.browse.events;

import com.google.gson.annotations.SerializedName;

public class GroupMetaData {

    @SerializedName("nodeID")
           private String nodeID;
    @SerializedName("entityID")
    private String entityID;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("cardsCount")
    private int cardsCount;
    @SerializedName("title")
    private String  title;
    @SerializedName("subTitle")
    private String subTitle;

    /**
     * Leaves title and subTitle null, and toString then prints them as null.
     */
    public GroupMetaData(String nodeID,String entityID,String groupName,int cardsCount){
        this.nodeID = nodeID;
        this.entityID = entityID;
        this.groupName = groupName;
        this.cardsCount = cardsCount;
    }

    public GroupMetaData(String nodeID,String entityID,String groupName,int cardsCount,String title,String subTitle){
        this.nodeID = nodeID;
        this.entityID = entityID;
        this.groupName = groupName;
        this.cardsCount = cardsCount;
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Quotes the string identifiers but prints title and subTitle without quotes.
     */
    @Override
    public String toString() {
        return "GroupMetaData{" +
                "nodeID='" + nodeID + '\'' +
                ", entityID='" + entityID + '\'' +
                ", groupName='" + groupName + '\'' +
                ", cardsCount=" + cardsCount +
                ", title=" + title +
                ", subTitle=" + subTitle +
                '}';
    }
}
