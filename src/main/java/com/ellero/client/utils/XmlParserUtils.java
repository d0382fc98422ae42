/*
 * Pulls through an XML string and collects the total_score attribute of every sentence element, at
 * any depth, into a list held by a small bean.
 */
package com.ellero.client.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** Reads the speech-evaluation result XML. */
public class XmlParserUtils {

    public static Xml2RATestBean parseXMLWithPull2RATest(String xml) throws Exception {
        Xml2RATestBean bean = new Xml2RATestBean();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // Only start tags are inspected; text, other elements and nesting are ignored, so
        // sentences come out in document order.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "sentence".equals(parser.getName())) {
                Xml2RATestBean.Sentence sentence = new Xml2RATestBean.Sentence();
                String score = parser.getAttributeValue(null, "total_score");
                // A missing attribute gives 0. A non-numeric one throws NumberFormatException,
                // which the method passes on just as it does parser errors.
                sentence.total_score = score == null ? 0 : Double.parseDouble(score);
                bean.sentence.add(sentence);
            }
        }
        return bean;
    }

    /**
     * Field names mirror the XML names and are public, so they can be read directly or through the
     * getters.
     */
    public static class Xml2RATestBean {
        public List<Sentence> sentence = new ArrayList<>();

        public List<Sentence> getSentence() {
            return sentence;
        }

        public static class Sentence {
            public double total_score;

            public double getTotal_score() {
                return total_score;
            }
        }
    }
}
