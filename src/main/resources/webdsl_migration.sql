-- The migration table: a row per attribute value of an object, which the flattening fills and each migration reads and changes.
CREATE TABLE `webdsl_migration` (`id` varchar(255), `type` varchar(255), `attribute` varchar(255), `value` longtext);
