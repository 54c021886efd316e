module people

section people

entity Person {
  fullname :: String
  email :: Email
  age :: Int
  products -> Set<Product> (inverse = Product.supplier)
  function greet(x : String) : String {
    return "Hi " + x;
  }
}
