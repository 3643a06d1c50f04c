/*
 * Stand-in for the management server's severity table: only the members the web client calls.
 * Severities 1 to 6, each with its colour; Clear and Info carry no criticality.
 */
package com.adventnet.nms.severity;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class SeverityInfo
{
	/** The kind of getNames and getSeverityCount that keeps only the severities with criticality. */
	public static final int WITH_CRITICALITY = 3;

	private static final SeverityInfo instance = new SeverityInfo();

	private static final List<String> NAMES = Arrays.asList("Critical", "Major", "Minor", "Warning", "Clear", "Info");
	private static final Color[] COLORS = {Color.RED, Color.ORANGE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.GRAY};
	/** Severities above this value have no criticality. */
	private static final int LAST_CRITICAL = 4;

	public static SeverityInfo getInstance()
	{
		return instance;
	}

	/** The name of a severity value, or null for a value not in the table. */
	public String getName(int value)
	{
		return value >= 1 && value <= NAMES.size() ? NAMES.get(value - 1) : null;
	}

	/** The value of a severity name, or 0 for a name not in the table. */
	public int getValue(String name)
	{
		return NAMES.indexOf(name) + 1;
	}

	public Color getColor(int value)
	{
		return value >= 1 && value <= COLORS.length ? COLORS[value - 1] : null;
	}

	public Color getColor(String name)
	{
		return getColor(getValue(name));
	}

	public boolean isNoCriticality(String name)
	{
		return getValue(name) > LAST_CRITICAL;
	}

	public int getSeverityCount()
	{
		return NAMES.size();
	}

	public int getSeverityCount(int kind)
	{
		return getNames(kind).size();
	}

	/** The names of the given kind in value order: all of them, or for WITH_CRITICALITY those that have it. */
	public Vector getNames(int kind)
	{
		Vector names = new Vector();
		for(String name : NAMES)
			if(kind != WITH_CRITICALITY || !isNoCriticality(name))
				names.add(name);
		return names;
	}
}
