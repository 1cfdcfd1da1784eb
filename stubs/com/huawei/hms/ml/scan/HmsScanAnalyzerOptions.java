/*
 * Stand-in for Huawei's scan kit (com.huawei.hms.ml.scan.HmsScanAnalyzerOptions), which no
 * registry here serves: which code types a scan looks for. There is no scanner here to use them.
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {

        /**
         * Drops the type, unlike the kit, which keeps it.
         */
        public Creator setHmsScanTypes(int type) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
