/** Stand-in for LiteOrm's AssignType (com.litesuits.orm), which no registry serves: how a primary key gets its value. */
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** INTEGER PRIMARY KEY AUTOINCREMENT; the new row id is written back into the object. */
    AUTO_INCREMENT
}
