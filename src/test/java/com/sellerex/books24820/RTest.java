/*
 * Reflects over R's nested classes, requiring each int constant's top byte to be 0x7f, its next
 * byte to match the class's shared type byte, and ids to be unique per class, with eight distinct
 * type bytes overall.
 */
package com.sellerex.books24820;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeEachAndAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getFields();
            // The first field fixes the type byte the rest must match; a class with no public
            // fields would throw here.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertEquals(field.toString(), typeByte, (id >> 16) & 0xff);
                assertTrue(field.toString(), ids.add(id));
            }
            assertTrue(type.getName(), types.add(typeByte));
        }
        assertEquals(8, types.size());
    }
}
