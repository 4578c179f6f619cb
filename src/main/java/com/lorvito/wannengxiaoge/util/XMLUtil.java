/*
 * Parses an XML stream into a DOM tree and returns one attribute from the first element, with a
 * given tag, whose match attribute equals a given value. The activity parameter is not read. The
 * stream is closed in the finally block whether parsing succeeds or fails, and parse or setup
 * errors are printed and give a null result.
 */
package com.lorvito.wannengxiaoge.util;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 
 * 功能：xml操作类
 */
public class XMLUtil {
	/**
	 * @param activity
	 *            上下文
	 * @param is
	 *            输入流，读取后关闭
	 * @param node
	 *            节点名
	 * @param attributeName
	 *            用于匹配的属性名
	 * @param valueName
	 *            要读取的属性名
	 * @param attributeValue
	 *            匹配的属性值
	 * @return 第一个匹配节点的valueName属性值，未找到或出错时为null
	 */
	public static String getConFromXml(Activity activity, InputStream is,
			String node, String attributeName, String valueName,
			String attributeValue) {
		// Stays null unless a matching element is found.
		String str = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		Element el = null;
		try {
			// 2、实例化DocumentBuilder，并且获取DOM需要的Document
			DocumentBuilder d = dbf.newDocumentBuilder();
			// 3、获得Document
			Document doc = d.parse(is);
			el = doc.getDocumentElement();// 4、获得root元素
			// getElementsByTagName searches all descendants in document order, so the first match
			// wins even when it is nested deep.
			NodeList nl = el.getElementsByTagName(node);// 5、取得所有为node的元素
			// 6、取出每个节点：
			for (int i = 0; i < nl.getLength(); i++) {
				Element subEl = (Element) nl.item(i);
				// 7、读取属性值：
				String tvalue = subEl.getAttribute(attributeName);
				// DOM getAttribute returns an empty string for a missing attribute, so tvalue is
				// never null; a null attributeValue never matches. A match without valueName
				// yields an empty string, not null.
				if (tvalue.equals(attributeValue)) {
					str = subEl.getAttribute(valueName);
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} finally {
			// Runs after success or any caught error, so the caller must not reuse the stream.
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return str;
	}
}
