/*
 * Turns an XML string into a JSON string. XML2JsonString builds a pull parser over the text,
 * parseNode walks its events with a stack of JSONObjects whose top is the open element, and
 * parseXml serializes the resulting tree. Any parse or conversion error is logged and yields an
 * empty string.
 */
package uts.sdk.modules.ytXml2json

import io.dcloud.uts.console

import java.io.StringReader
import java.util.Stack

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

fun XML2JsonString(xmlString : String) : String {
	try {
		val factory = XmlPullParserFactory.newInstance()
		val parser = factory.newPullParser()
		val sr = StringReader(xmlString)
		parser.setInput(sr)
		return parseXml(parser)
	} catch (e : Throwable) {
		console.log("XML 解析失败: " + e.message)
		return ""
	}
}
fun XML2JsonStringByJs(xmlString : String) : String {
	return XML2JsonString(xmlString);
}

fun parseNode(parser : XmlPullParser) : JSONObject? {
	val rootNode = JSONObject();
	// The root stays at the bottom of the stack and collects top-level tags, while the top always
	// receives attributes, children and text.
	val stack = Stack<JSONObject>();
	stack.push(rootNode)
	
	var eventType = parser.getEventType();
	
	while (eventType != XmlPullParser.END_DOCUMENT) {
		when (eventType) {
			XmlPullParser.START_TAG -> {
				// 创建当前标签节点
				val currentNode = JSONObject();
				
				// 处理属性
				for (i in 0 until parser.getAttributeCount()) {
					val attrName = parser.getAttributeName(i);
					val attrValue = parser.getAttributeValue(i);
					currentNode.put(attrName, attrValue);
				}
				
				// 将当前节点添加到父节点
				val parent = stack.peek();
				// A repeated sibling tag is gathered with the earlier ones into an array under
				// the same name, so every sibling survives.
				parent.accumulate(parser.getName(), currentNode);
				
				stack.push(currentNode);
			}
			XmlPullParser.TEXT -> {
				// Whitespace-only text is dropped. For mixed content like <a>x<b/>y</a>, "y"
				// replaces "x" under #text.
				val text = parser.getText().trim();
				if (text.isNotEmpty()) {
					val currentNode = stack.peek();
					currentNode.put("#text", text);
				}
			}
			XmlPullParser.END_TAG -> {
				// The closed element is popped so the next tag attaches to its parent.
				stack.pop();
			}
		}
		eventType = parser.next();
	}
	
	// For example, <a id="1">hi</a> gives {"a":{"id":"1","#text":"hi"}}.
	return rootNode;
}

fun parseXml(parser : XmlPullParser) : String {
	try {
		val rootNode = parseNode(parser);
		if (rootNode != null && rootNode.toString() != null) {
			return rootNode.toString()
		} else {
			return ""
		}
	} catch (e : Throwable) {
		console.log("XML 转换失败: " + e.message)
		return ""
	}
}
