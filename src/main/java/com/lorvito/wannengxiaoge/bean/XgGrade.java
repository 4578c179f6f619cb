/*
 * Holds a tree of plain values: the outer object carries data, desc and result, and DataBean
 * groups an editor string with five sub-objects. Four of those sub-objects share one layout: a
 * single-letter int, a name, and three strings whose names end in odds, oddsEditor and
 * gradeEditor. GlobalScoringMapBean instead holds a double score and one editor string. No method
 * derives anything; each getter returns its field and each setter replaces it.
 */
package com.lorvito.wannengxiaoge.bean;

public class XgGrade {

    private DataBean data;
    private String desc;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Each sub-object field is null until set, so a read such as getCompleteRateMap().getA() needs
     * a null check on the map bean first.
     */
    public static class DataBean {

        private CompleteRateMapBean completeRateMap;
        private String editor;
        private GlobalScoringMapBean globalScoringMap;
        private GoodRateOfMonthMapBean goodRateOfMonthMap;
        private OrderScoreMapBean orderScoreMap;
        private ReceiveOrdersMapBean receiveOrdersMap;

        public String getEditor() {
            return editor;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public GoodRateOfMonthMapBean getGoodRateOfMonthMap() {
            return goodRateOfMonthMap;
        }

        public void setGoodRateOfMonthMap(GoodRateOfMonthMapBean goodRateOfMonthMap) {
            this.goodRateOfMonthMap = goodRateOfMonthMap;
        }

        public ReceiveOrdersMapBean getReceiveOrdersMap() {
            return receiveOrdersMap;
        }

        public void setReceiveOrdersMap(ReceiveOrdersMapBean receiveOrdersMap) {
            this.receiveOrdersMap = receiveOrdersMap;
        }

        public OrderScoreMapBean getOrderScoreMap() {
            return orderScoreMap;
        }

        public void setOrderScoreMap(OrderScoreMapBean orderScoreMap) {
            this.orderScoreMap = orderScoreMap;
        }

        public CompleteRateMapBean getCompleteRateMap() {
            return completeRateMap;
        }

        public void setCompleteRateMap(CompleteRateMapBean completeRateMap) {
            this.completeRateMap = completeRateMap;
        }

        public GlobalScoringMapBean getGlobalScoringMap() {
            return globalScoringMap;
        }

        public void setGlobalScoringMap(GlobalScoringMapBean globalScoringMap) {
            this.globalScoringMap = globalScoringMap;
        }

    }

    /**
     * The fields keep a capital first letter (D, Dodds, DgradeEditor) while the accessors follow
     * the get/set pattern. The JavaBeans property name derived from getDodds is therefore dodds,
     * whereas anything matching by field name sees Dodds.
     */
    public static class GoodRateOfMonthMapBean {

        /**
         * Primitive int, 0 when never set, so an absent value and an explicit 0 look alike.
         */
        private int D;
        private String name;
        private String DgradeEditor;
        private String Dodds;
        private String DoddsEditor;

        public int getD() {
            return D;
        }

        public void setD(int D) {
            this.D = D;
        }

        public String getDodds() {
            return Dodds;
        }

        /**
         * Assigns without this. because the parameter dodds differs from the field Dodds only in
         * case. Java names are case-sensitive, so renaming the parameter to Dodds would shadow the
         * field and make this a self-assignment that leaves the field unchanged.
         */
        public void setDodds(String dodds) {
            Dodds = dodds;
        }

        public String getDoddsEditor() {
            return DoddsEditor;
        }

        public void setDoddsEditor(String doddsEditor) {
            DoddsEditor = doddsEditor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDgradeEditor() {
            return DgradeEditor;
        }

        public void setDgradeEditor(String dgradeEditor) {
            DgradeEditor = dgradeEditor;
        }

    }

    /**
     * Same layout as GoodRateOfMonthMapBean, with B in place of D; a change to one of these
     * layouts is not carried over to the others.
     */
    public static class ReceiveOrdersMapBean {

        private int B;
        private String name;
        private String BgradeEditor;
        private String Bodds;
        private String BoddsEditor;

        public String getBoddsEditor() {
            return BoddsEditor;
        }

        /**
         * Like the other capitalised fields, this store reaches the field only while the parameter
         * name differs in case from BoddsEditor.
         */
        public void setBoddsEditor(String boddsEditor) {
            BoddsEditor = boddsEditor;
        }

        public String getBgradeEditor() {
            return BgradeEditor;
        }

        public void setBgradeEditor(String bgradeEditor) {
            BgradeEditor = bgradeEditor;
        }

        public String getBodds() {
            return Bodds;
        }

        public void setBodds(String bodds) {
            Bodds = bodds;
        }

        public int getB() {
            return B;
        }

        public void setB(int B) {
            this.B = B;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shared layout again, keyed by A; the accessors are declared in a different order but do
     * the same plain reads and writes.
     */
    public static class CompleteRateMapBean {

        private int A;
        private String name;
        private String Aodds;
        private String AoddsEditor;
        private String AgradeEditor;

        public String getAodds() {
            return Aodds;
        }

        public void setAodds(String aodds) {
            Aodds = aodds;
        }

        public int getA() {
            return A;
        }

        public void setA(int A) {
            this.A = A;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAoddsEditor() {
            return AoddsEditor;
        }

        public void setAoddsEditor(String aoddsEditor) {
            AoddsEditor = aoddsEditor;
        }

        public String getAgradeEditor() {
            return AgradeEditor;
        }

        public void setAgradeEditor(String agradeEditor) {
            AgradeEditor = agradeEditor;
        }
    }

    /**
     * Unlike the four sibling beans, holds its score as a double and has no name or gradeEditor
     * field.
     */
    public static class GlobalScoringMapBean {

        /**
         * Primitive double, 0.0 when never set. XgOrderDetailBean stores a field of the same name
         * as int, so copying this value there needs an explicit cast that drops the fraction; for
         * example, 4.7 becomes 4.
         */
        private double globalScoring;
        private String oddsEditor;

        public String getOddsEditor() {
            return oddsEditor;
        }

        public void setOddsEditor(String oddsEditor) {
            this.oddsEditor = oddsEditor;
        }

        public double getGlobalScoring() {
            return globalScoring;
        }

        public void setGlobalScoring(double globalScoring) {
            this.globalScoring = globalScoring;
        }

    }

    /**
     * Fourth copy of the shared layout, keyed by C.
     */
    public static class OrderScoreMapBean {

        private int C;
        private String name;
        private String CgradeEditor;
        private String Codds;
        private String CoddsEditor;

        public String getCoddsEditor() {
            return CoddsEditor;
        }

        public void setCoddsEditor(String coddsEditor) {
            CoddsEditor = coddsEditor;
        }

        public String getCodds() {
            return Codds;
        }

        public void setCodds(String codds) {
            Codds = codds;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getC() {
            return C;
        }

        /**
         * The parameter C shadows the field C, so the this. prefix is what stores into the field;
         * without it the assignment would only rewrite the parameter.
         */
        public void setC(int C) {
            this.C = C;
        }

        public String getCgradeEditor() {
            return CgradeEditor;
        }

        public void setCgradeEditor(String cgradeEditor) {
            CgradeEditor = cgradeEditor;
        }
    }
}
