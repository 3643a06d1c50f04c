/*
 * Stand-in for the management server's storage failure, a checked exception that the relational
 * API declares.
 */
package com.adventnet.nms.store;

public class NmsStorageException extends Exception
{
}
