application shop

imports people

section data model

entity Product {
  name :: String (id, length = 100)
  description :: Text
  price :: Int
  available :: Bool
  added :: DateTime
  supplier -> Person
  tags -> Set<Tag>
}

entity Tag {
  label :: String (unique)
}

entity Book : Product {
  isbn :: String (length = 20)
  authors -> List<Person>
}

page root() {
  title { "Shop" }
}
