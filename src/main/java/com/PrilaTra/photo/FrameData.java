/*
 * Holds one JSON string that describes 143 collage templates. It splits the numbers 1 to 143 into
 * ranges, and each range has a totalCollageItemContainer and an indexDefineCollage value. The text
 * has to be parsed as JSON before it is used, for example with org.json.
 */
package com.PrilaTra.photo;

public class FrameData {
    /**
     * The ranges follow one another with no gap or overlap: each start is one more than the
     * previous end, and the last end equals totalImage. That makes each end read as inclusive. For
     * example, template 100 falls in 96–103, which gives totalCollageItemContainer 3 and
     * indexDefineCollage 4. Adding templates means raising totalImage and extending or appending a
     * range so the coverage stays unbroken.
     */
    public static String collageDefinesJson = "{\n" +
            "  \"totalImage\": 143,\n" +
            "  \"defines\": [\n" +
            "    {\n" +
            "      \"start\": 1,\n" +
            "      \"end\": 24,\n" +
            "      \"totalCollageItemContainer\": 1,\n" +
            "      \"indexDefineCollage\": 1\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 25,\n" +
            "      \"end\": 44,\n" +
            "      \"totalCollageItemContainer\": 2,\n" +
            "      \"indexDefineCollage\": 1\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 45,\n" +
            "      \"end\": 63,\n" +
            "      \"totalCollageItemContainer\": 2,\n" +
            "      \"indexDefineCollage\": 2\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 64,\n" +
            "      \"end\": 95,\n" +
            "      \"totalCollageItemContainer\": 2,\n" +
            "      \"indexDefineCollage\": 1\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 96,\n" +
            "      \"end\": 103,\n" +
            "      \"totalCollageItemContainer\": 3,\n" +
            "      \"indexDefineCollage\": 4\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 104,\n" +
            "      \"end\": 108,\n" +
            "      \"totalCollageItemContainer\": 4,\n" +
            "      \"indexDefineCollage\": 2\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 109,\n" +
            "      \"end\": 112,\n" +
            "      \"totalCollageItemContainer\": 4,\n" +
            "      \"indexDefineCollage\": 4\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 113,\n" +
            "      \"end\": 114,\n" +
            "      \"totalCollageItemContainer\": 4,\n" +
            "      \"indexDefineCollage\": 8\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 115,\n" +
            "      \"end\": 117,\n" +
            "      \"totalCollageItemContainer\": 4,\n" +
            "      \"indexDefineCollage\": 9\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 118,\n" +
            "      \"end\": 120,\n" +
            "      \"totalCollageItemContainer\": 4,\n" +
            "      \"indexDefineCollage\": 11\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 121,\n" +
            "      \"end\": 123,\n" +
            "      \"totalCollageItemContainer\": 5,\n" +
            "      \"indexDefineCollage\": 1\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 124,\n" +
            "      \"end\": 126,\n" +
            "      \"totalCollageItemContainer\": 5,\n" +
            "      \"indexDefineCollage\": 7\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 127,\n" +
            "      \"end\": 129,\n" +
            "      \"totalCollageItemContainer\": 5,\n" +
            "      \"indexDefineCollage\": 9\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 130,\n" +
            "      \"end\": 133,\n" +
            "      \"totalCollageItemContainer\": 6,\n" +
            "      \"indexDefineCollage\": 5\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 134,\n" +
            "      \"end\": 137,\n" +
            "      \"totalCollageItemContainer\": 6,\n" +
            "      \"indexDefineCollage\": 11\n" +
            "    },\n" +
            "    {\n" +
            "      \"start\": 138,\n" +
            "      \"end\": 143,\n" +
            "      \"totalCollageItemContainer\": 6,\n" +
            "      \"indexDefineCollage\": 12\n" +
            "    }\n" +
            "  ]\n" +
            "}";
}
