// Stand-in for Realm (io.realm.RealmObjectSchema): one model class's fields, their types and attributes.
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
    private final Map<String, Set<FieldAttribute>> fieldAttributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Takes any type and repeated primary keys; Realm throws on an unsupported type and on a
        // second primary key.
        fieldTypes.put(fieldName, fieldType);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        fieldAttributes.put(fieldName, set);
        return this;
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getFieldNames() {
        return fieldTypes.keySet();
    }

    public boolean isPrimaryKey(String fieldName) {
        Set<FieldAttribute> set = fieldAttributes.get(fieldName);
        return set != null && set.contains(FieldAttribute.PRIMARY_KEY);
    }
}
