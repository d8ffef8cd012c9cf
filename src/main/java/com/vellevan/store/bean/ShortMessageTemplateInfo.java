/*
 * Holds a three-level list: data is a List of DataBean, each with a List of SceneListBean, each
 * with a List of TempListBean entries carrying code, name, content and preview strings. Every
 * level is a plain holder whose setters store lists by reference and check nothing, so a reader
 * walks getData(), then getSceneList(), then getTempList(), guarding each step for null.
 */
package com.vellevan.store.bean;

import java.util.List;

public class ShortMessageTemplateInfo {

    /**
     * Null until setData is called; a missing list and an empty list are different states here.
     */
    private List<DataBean> data;
    private String stateMessage;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Outer group with an id, a name and its own scenes; ids are not checked for uniqueness across
     * groups.
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * Null until set; no code here turns a missing list into an empty one.
         */
        private List<SceneListBean> sceneList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SceneListBean> getSceneList() {
            return sceneList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSceneList(List<SceneListBean> sceneList) {
            this.sceneList = sceneList;
        }

        public static class SceneListBean {
            private String id;
            private String name;
            /**
             * Null until set; the setter keeps the passed List, so adding a TempListBean to it
             * afterwards shows through getTempList().
             */
            private List<TempListBean> tempList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<TempListBean> getTempList() {
                return tempList;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTempList(List<TempListBean> tempList) {
                this.tempList = tempList;
            }

            /**
             * Leaf entry; content and preview are separate strings and neither is derived from the
             * other.
             */
            public static class TempListBean {
                private String operateSrc;
                private String code;
                private String name;
                private String content;
                private String preview;
                /**
                 * Exposed through isIsNewRecord and setIsNewRecord; it starts false.
                 */
                private boolean isNewRecord;

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }

                public String getPreview() {
                    return preview;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setPreview(String preview) {
                    this.preview = preview;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }
            }
        }
    }
}
