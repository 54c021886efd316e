// Stand-in for the Stratego runtime's term factory and term classes: immutable terms with
// annotations, structural equality, ATerm text written by toString and read by parseFromString.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Spoofax's own TermFactory lives in org.spoofax.terms; this stub puts it in
 * org.spoofax.interpreter.terms, next to the term interfaces.
 */
public class TermFactory implements ITermFactory
{
  private static final ConcurrentHashMap<String, IStrategoConstructor> constructors = new ConcurrentHashMap<>();

  private static final ListTerm EMPTY = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return constructors.computeIfAbsent(name + "/" + arity, key -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments)
  {
    return new ApplTerm(constructor, arguments.clone(), EMPTY);
  }

  public IStrategoTuple makeTuple(IStrategoTerm... elements)
  {
    return new TupleTerm(elements.clone(), EMPTY);
  }

  public IStrategoList makeList(IStrategoTerm... elements)
  {
    IStrategoList list = EMPTY;
    for(int i = elements.length - 1; i >= 0; i--)
      list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new ListTerm(head, tail, EMPTY);
  }

  public IStrategoString makeString(String value)
  {
    return new StringTerm(value, EMPTY);
  }

  public IStrategoInt makeInt(int value)
  {
    return new IntTerm(value, EMPTY);
  }

  public IStrategoReal makeReal(double value)
  {
    return new RealTerm(value, EMPTY);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    if(term.getAnnotations().match(annotations))
      return term;
    return ((BaseTerm)term).withAnnotations(annotations);
  }

  public IStrategoTerm parseFromString(String text)
  {
    Parser parser = new Parser(text);
    IStrategoTerm term = parser.term();
    parser.skipSpace();
    // Leftover or malformed text throws IllegalArgumentException in this stub, where Spoofax's
    // TermFactory reports a ParseError instead.
    if(parser.pos != text.length())
      throw new IllegalArgumentException("Unexpected text at " + parser.pos + " in ATerm: " + text);
    return term;
  }

  private static final class Constructor implements IStrategoConstructor
  {
    private final String name;
    private final int arity;

    Constructor(String name, int arity)
    {
      this.name = name;
      this.arity = arity;
    }

    public String getName()
    {
      return name;
    }

    public int getArity()
    {
      return arity;
    }

    public String toString()
    {
      return name + "/" + arity;
    }
  }

  private abstract static class BaseTerm implements IStrategoTerm
  {
    final IStrategoList annotations;

    BaseTerm(IStrategoList annotations)
    {
      this.annotations = annotations;
    }

    public IStrategoList getAnnotations()
    {
      return annotations == null ? EMPTY : annotations;
    }

    public int getSubtermCount()
    {
      return 0;
    }

    public IStrategoTerm getSubterm(int index)
    {
      throw new IndexOutOfBoundsException(index);
    }

    abstract BaseTerm withAnnotations(IStrategoList annotations);

    abstract boolean matchValue(IStrategoTerm other);

    abstract void writeValue(StringBuilder out);

    public boolean match(IStrategoTerm other)
    {
      if(this == other)
        return true;
      if(other == null || other.getTermType() != getTermType() || other.getSubtermCount() != getSubtermCount()
          || !matchValue(other))
        return false;
      for(int i = 0; i < getSubtermCount(); i++)
        if(!getSubterm(i).match(other.getSubterm(i)))
          return false;
      return getAnnotations().match(other.getAnnotations());
    }

    public boolean equals(Object other)
    {
      return other instanceof IStrategoTerm && match((IStrategoTerm)other);
    }

    public int hashCode()
    {
      int hash = getTermType();
      for(int i = 0; i < getSubtermCount(); i++)
        hash = hash * 31 + getSubterm(i).hashCode();
      return hash;
    }

    public String toString()
    {
      StringBuilder out = new StringBuilder();
      write(out);
      return out.toString();
    }

    void write(StringBuilder out)
    {
      writeValue(out);
      if(!getAnnotations().isEmpty())
      {
        out.append('{');
        writeElements(out, getAnnotations());
        out.append('}');
      }
    }

    static void writeElements(StringBuilder out, IStrategoTerm parent)
    {
      for(int i = 0; i < parent.getSubtermCount(); i++)
      {
        if(i > 0)
          out.append(',');
        ((BaseTerm)parent.getSubterm(i)).write(out);
      }
    }
  }

  private static final class ApplTerm extends BaseTerm implements IStrategoAppl
  {
    private final IStrategoConstructor constructor;
    private final IStrategoTerm[] arguments;

    ApplTerm(IStrategoConstructor constructor, IStrategoTerm[] arguments, IStrategoList annotations)
    {
      super(annotations);
      if(arguments.length != constructor.getArity())
        throw new IllegalArgumentException(constructor + " takes " + constructor.getArity() + " arguments");
      this.constructor = constructor;
      this.arguments = arguments;
    }

    public IStrategoConstructor getConstructor()
    {
      return constructor;
    }

    public int getTermType()
    {
      return APPL;
    }

    public int getSubtermCount()
    {
      return arguments.length;
    }

    public IStrategoTerm getSubterm(int index)
    {
      return arguments[index];
    }

    BaseTerm withAnnotations(IStrategoList annotations)
    {
      return new ApplTerm(constructor, arguments, annotations);
    }

    boolean matchValue(IStrategoTerm other)
    {
      return constructor == ((IStrategoAppl)other).getConstructor();
    }

    public int hashCode()
    {
      return super.hashCode() * 31 + constructor.getName().hashCode();
    }

    void writeValue(StringBuilder out)
    {
      out.append(constructor.getName()).append('(');
      writeElements(out, this);
      out.append(')');
    }
  }

  private static final class TupleTerm extends BaseTerm implements IStrategoTuple
  {
    private final IStrategoTerm[] elements;

    TupleTerm(IStrategoTerm[] elements, IStrategoList annotations)
    {
      super(annotations);
      this.elements = elements;
    }

    public int getTermType()
    {
      return TUPLE;
    }

    public int getSubtermCount()
    {
      return elements.length;
    }

    public IStrategoTerm getSubterm(int index)
    {
      return elements[index];
    }

    BaseTerm withAnnotations(IStrategoList annotations)
    {
      return new TupleTerm(elements, annotations);
    }

    boolean matchValue(IStrategoTerm other)
    {
      return true;
    }

    void writeValue(StringBuilder out)
    {
      out.append('(');
      writeElements(out, this);
      out.append(')');
    }
  }

  private static final class ListTerm extends BaseTerm implements IStrategoList
  {
    private final IStrategoTerm head;
    private final IStrategoList tail;
    private final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations)
    {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = tail == null ? 0 : tail.getSubtermCount() + 1;
    }

    public IStrategoTerm head()
    {
      if(tail == null)
        throw new IllegalStateException("head of an empty list");
      return head;
    }

    public IStrategoList tail()
    {
      if(tail == null)
        throw new IllegalStateException("tail of an empty list");
      return tail;
    }

    public boolean isEmpty()
    {
      return tail == null;
    }

    public int getTermType()
    {
      return LIST;
    }

    public int getSubtermCount()
    {
      return size;
    }

    public IStrategoTerm getSubterm(int index)
    {
      IStrategoList list = this;
      for(int i = 0; i < index; i++)
        list = list.tail();
      return list.head();
    }

    BaseTerm withAnnotations(IStrategoList annotations)
    {
      return new ListTerm(head, tail, annotations);
    }

    boolean matchValue(IStrategoTerm other)
    {
      return true;
    }

    public boolean match(IStrategoTerm other)
    {
      // Walks the spine instead of indexing, so long lists compare in linear time.
      IStrategoTerm left = this;
      while(left != other)
      {
        if(other == null || other.getTermType() != LIST || !left.getAnnotations().match(other.getAnnotations()))
          return false;
        IStrategoList l = (IStrategoList)left, r = (IStrategoList)other;
        if(l.isEmpty() || r.isEmpty())
          return l.isEmpty() && r.isEmpty();
        if(!l.head().match(r.head()))
          return false;
        left = l.tail();
        other = r.tail();
      }
      return true;
    }

    public int hashCode()
    {
      int hash = LIST;
      for(IStrategoList list = this; !list.isEmpty(); list = list.tail())
        hash = hash * 31 + list.head().hashCode();
      return hash;
    }

    void writeValue(StringBuilder out)
    {
      out.append('[');
      for(IStrategoList list = this; !list.isEmpty(); list = list.tail())
      {
        if(list != this)
          out.append(',');
        ((BaseTerm)list.head()).write(out);
      }
      out.append(']');
    }
  }

  private static final class StringTerm extends BaseTerm implements IStrategoString
  {
    private final String value;

    StringTerm(String value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    public String stringValue()
    {
      return value;
    }

    public int getTermType()
    {
      return STRING;
    }

    BaseTerm withAnnotations(IStrategoList annotations)
    {
      return new StringTerm(value, annotations);
    }

    boolean matchValue(IStrategoTerm other)
    {
      return value.equals(((IStrategoString)other).stringValue());
    }

    public int hashCode()
    {
      return value.hashCode();
    }

    void writeValue(StringBuilder out)
    {
      out.append('"');
      for(char c : value.toCharArray())
      {
        switch(c)
        {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\r': out.append("\\r"); break;
          case '\t': out.append("\\t"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  private static final class IntTerm extends BaseTerm implements IStrategoInt
  {
    private final int value;

    IntTerm(int value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    public int intValue()
    {
      return value;
    }

    public int getTermType()
    {
      return INT;
    }

    BaseTerm withAnnotations(IStrategoList annotations)
    {
      return new IntTerm(value, annotations);
    }

    boolean matchValue(IStrategoTerm other)
    {
      return value == ((IStrategoInt)other).intValue();
    }

    public int hashCode()
    {
      return value;
    }

    void writeValue(StringBuilder out)
    {
      out.append(value);
    }
  }

  private static final class RealTerm extends BaseTerm implements IStrategoReal
  {
    private final double value;

    RealTerm(double value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    public double realValue()
    {
      return value;
    }

    public int getTermType()
    {
      return REAL;
    }

    BaseTerm withAnnotations(IStrategoList annotations)
    {
      return new RealTerm(value, annotations);
    }

    boolean matchValue(IStrategoTerm other)
    {
      return value == ((IStrategoReal)other).realValue();
    }

    public int hashCode()
    {
      return Double.hashCode(value);
    }

    void writeValue(StringBuilder out)
    {
      out.append(value);
    }
  }

  /** Reads ATerm text: Name(args), Name, "string", 12, 1.5, [list], (tuple), each with {annotations}. */
  private final class Parser
  {
    final String text;
    int pos;

    Parser(String text)
    {
      this.text = text;
    }

    void skipSpace()
    {
      while(pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    boolean accept(char c)
    {
      skipSpace();
      if(pos < text.length() && text.charAt(pos) == c)
      {
        pos++;
        return true;
      }
      return false;
    }

    void expect(char c)
    {
      if(!accept(c))
        throw new IllegalArgumentException("Expected '" + c + "' at " + pos + " in ATerm: " + text);
    }

    List<IStrategoTerm> elements(char close)
    {
      List<IStrategoTerm> elements = new ArrayList<>();
      if(accept(close))
        return elements;
      do
        elements.add(term());
      while(accept(','));
      expect(close);
      return elements;
    }

    IStrategoTerm term()
    {
      skipSpace();
      if(pos >= text.length())
        throw new IllegalArgumentException("Unexpected end of ATerm: " + text);
      char c = text.charAt(pos);
      IStrategoTerm term;
      if(c == '"')
        term = makeString(string());
      else if(c == '[')
      {
        pos++;
        term = makeList(elements(']').toArray(new IStrategoTerm[0]));
      }
      else if(c == '(')
      {
        pos++;
        term = makeTuple(elements(')').toArray(new IStrategoTerm[0]));
      }
      else if(c == '-' || Character.isDigit(c))
      {
        int start = pos++;
        while(pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE-+".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String number = text.substring(start, pos);
        term = number.matches("-?\\d+") ? makeInt(Integer.parseInt(number)) : makeReal(Double.parseDouble(number));
      }
      else if(Character.isLetter(c) || c == '_')
      {
        int start = pos;
        while(pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String name = text.substring(start, pos);
        List<IStrategoTerm> arguments = accept('(') ? elements(')') : Arrays.asList();
        term = makeAppl(makeConstructor(name, arguments.size()), arguments.toArray(new IStrategoTerm[0]));
      }
      else
        throw new IllegalArgumentException("Unexpected '" + c + "' at " + pos + " in ATerm: " + text);
      if(accept('{'))
        term = annotateTerm(term, makeList(elements('}').toArray(new IStrategoTerm[0])));
      return term;
    }

    String string()
    {
      StringBuilder value = new StringBuilder();
      pos++;
      while(true)
      {
        if(pos >= text.length())
          throw new IllegalArgumentException("Unterminated string in ATerm: " + text);
        char c = text.charAt(pos++);
        if(c == '"')
          return value.toString();
        if(c == '\\' && pos < text.length())
        {
          c = text.charAt(pos++);
          c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
        }
        value.append(c);
      }
    }
  }
}
