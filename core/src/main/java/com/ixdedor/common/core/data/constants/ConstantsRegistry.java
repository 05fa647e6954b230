/*
 * A process-wide store of constant items, reached through getInstance, that files each item under
 * its runtime class and then under its unique identifier. Items are looked up by class together
 * with an identifier or a name, or listed per class by Class object or by simple class name. Every
 * lookup returns null when nothing was registered for that class.
 */
package com.ixdedor.common.core.data.constants;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class ConstantsRegistry
{

    public HashMap<Class<?>,LinkedHashMap<String, IConstantItem> > registry = new HashMap<Class<?>,LinkedHashMap<String, IConstantItem> >();

    private static ConstantsRegistry instance;
    public static ConstantsRegistry getInstance()
    {
        if( instance == null )
        {
            instance = new ConstantsRegistry();
        }
        return instance;
    }


    public void addConstant( IConstantItem constant )
    {
        // Items are keyed by their concrete runtime class, so they are found later only through
        // that exact class and not through a superclass such as AbstractLabAttribute.
        LinkedHashMap<String, IConstantItem> subMap = registry.get( constant.getClass() );
        if( subMap == null )
        {
            subMap = new LinkedHashMap<String, IConstantItem>();
            registry.put( constant.getClass(), subMap );
        }
        // A repeated identifier replaces the earlier item, and the LinkedHashMap keeps insertion
        // order for every listing.
        subMap.put( constant.getUniqueIdentifier(), constant );
    }


    @SuppressWarnings("unchecked")
    public <T extends IConstantItem> T getConstantByIdentifier( Class<T> clazz, String identifier )
    {
        LinkedHashMap<String, IConstantItem> subMap = registry.get( clazz );
        if( subMap != null )
            return (T)subMap.get( identifier );

        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends IConstantItem> T getConstantByName( Class<T> clazz, String name )
    {
        LinkedHashMap<String, IConstantItem> subMap = registry.get( clazz );
        if( subMap != null )
        {
            Collection<IConstantItem> values = subMap.values();
            // A linear scan in insertion order: the first item whose name equals the argument,
            // compared case-sensitively, is returned.
            for( IConstantItem item : values )
            {
                if( item.getName().equals(name) )
                    return (T)item;
            }
        }

        return null;
    }

    public Collection<IConstantItem> getConstants( String constantsClassName  )
    {
        Set<Class<?>> keys = registry.keySet();
        for( Iterator<Class<?>> it = keys.iterator(); it.hasNext(); )
        {
            Class<?> key = it.next();
            // Only the simple name is matched, so when two registered classes share one, whichever
            // the HashMap yields first is returned.
            if( key.getSimpleName().equals(constantsClassName) )
            {
                return registry.get(key).values();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> Collection<T> getConstants( Class<T> clazz )
    {
        LinkedHashMap<String, IConstantItem> map = registry.get( clazz );

        if( map != null )
        {
            // Returns the map's live values view, not a copy.
            return (Collection<T>) map.values();
        }
        return null;
    }
}
