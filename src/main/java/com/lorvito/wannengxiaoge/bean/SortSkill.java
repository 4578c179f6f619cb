/*
 * Holds the skill answer as a two-level tree: result and desc with a list of DataEntity
 * categories, each holding an id, name, logo, explain text, a choose flag, a list of
 * CertTypesEntity entries and a list of ChildrenEntity sub-skills with their own check flag. The
 * choose and check booleans are plain fields with setters, so selection state lives on the
 * received objects themselves. Nothing links a parent's choose flag to its children's check flags.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Skill categories with their children (skillsUrl). */
public class SortSkill {
    private String result;
    private String desc;
    private List<DataEntity> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private long id;
        private String name;
        private String logoUrl;
        private String explain;
        /**
         * choose reads false until set; setting it on a category leaves every child's check flag
         * as it was.
         */
        private boolean choose;
        /**
         * Certificate types tied to this category; null, not empty, when never set.
         */
        private List<CertTypesEntity> certTypes;
        /**
         * Sub-skills of this category; each is a separate object, so changing one child's check
         * touches no sibling and not the parent.
         */
        private List<ChildrenEntity> children;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public List<CertTypesEntity> getCertTypes() {
            return certTypes;
        }

        public void setCertTypes(List<CertTypesEntity> certTypes) {
            this.certTypes = certTypes;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }

        public static class CertTypesEntity {
            /**
             * CertTypesEntity holds only an id and a name; its id is a long, while
             * SkillItemImgBean's certId is a String.
             */
            private long id;
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ChildrenEntity {
            private long id;
            private String name;
            private String logoUrl;
            /**
             * check reads false until set; to count chosen sub-skills, loop over children and
             * count those where isCheck() is true, so three children with two checked give 2.
             */
            private boolean check;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
