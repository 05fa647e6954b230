package com.ixdedor.common.core.utils;

/**
 * Constants go by their declared names, so renaming one changes name-based lookups.
 */
public enum ServerMessageType {
	TEXT,	//text form the server
	LINK,	//link form the server
	MANATORY_UPGRADE //a upgrade is mandatory
}
