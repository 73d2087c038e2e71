/* Stand-in for Realm's base class (see Realm.java): stored objects are copied by serialization. */
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
