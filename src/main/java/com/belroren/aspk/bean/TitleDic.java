/*
 * Response bean that adds one nested DataBean to the inherited code and message. It extends
 * BaseRes without a type argument, so the inherited message is typed as Object. The area names
 * travel as plain strings inside DataBean, reached through getData.
 */
package com.belroren.aspk.bean;

/**
 * 游乐区名称
 */
public class TitleDic extends BaseRes{
    /**
     * Stays null until setData is called; getData returns whatever was last stored, null included.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds an id plus one String per area. Every field starts null and changes only through its
     * own setter, with no checks on the values.
     */
    public static class DataBean {
        private String id;
        private String parkServe;
        private String olympicsTower;
        private String tennisCenter;
        private String gardens;
        private String childrenKursaal;
        /**
         * Unlike its siblings, this field name begins with a capital letter, and its accessors
         * keep the name OcenActivity as it stands.
         */
        private String OcenActivity;
        private String cultureCenter;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParkServe() {
            return parkServe;
        }

        public void setParkServe(String parkServe) {
            this.parkServe = parkServe;
        }

        public String getOlympicsTower() {
            return olympicsTower;
        }

        public void setOlympicsTower(String olympicsTower) {
            this.olympicsTower = olympicsTower;
        }

        public String getTennisCenter() {
            return tennisCenter;
        }

        public void setTennisCenter(String tennisCenter) {
            this.tennisCenter = tennisCenter;
        }

        public String getGardens() {
            return gardens;
        }

        public void setGardens(String gardens) {
            this.gardens = gardens;
        }

        public String getChildrenKursaal() {
            return childrenKursaal;
        }

        public void setChildrenKursaal(String childrenKursaal) {
            this.childrenKursaal = childrenKursaal;
        }

        public String getOcenActivity() {
            return OcenActivity;
        }

        public void setOcenActivity(String OcenActivity) {
            this.OcenActivity = OcenActivity;
        }

        public String getCultureCenter() {
            return cultureCenter;
        }

        public void setCultureCenter(String cultureCenter) {
            this.cultureCenter = cultureCenter;
        }
    }
}
